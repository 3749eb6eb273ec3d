// Stand-in for the Hikvision VMS SDK's RootCtrlCenter (vendor SDK not served): the root node of the platform's resource tree.
package com.hikvision.sdk.net.bean;

public class RootCtrlCenter {

    private int id;
    private String nodeType;

    public int getId() {
        return id;
    }

    public String getNodeType() {
        return nodeType;
    }
}
