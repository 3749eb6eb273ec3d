// Stand-in for the Hikvision VMS SDK's SubResourceNodeBean (vendor SDK not served): a node (region or camera) of the platform's resource tree.
package com.hikvision.sdk.net.bean;

import java.io.Serializable;

public class SubResourceNodeBean implements Serializable {

    private int id;
    private int nodeType;
    private String name;
    private String sysCode;

    public int getId() {
        return id;
    }

    public int getNodeType() {
        return nodeType;
    }

    public String getName() {
        return name;
    }

    public String getSysCode() {
        return sysCode;
    }
}
