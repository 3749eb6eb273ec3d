// Stand-in for the Hikvision VMS SDK's SubResourceParam (vendor SDK not served): a page of child nodes of the resource tree.
package com.hikvision.sdk.net.bean;

import java.util.List;

public class SubResourceParam {

    private List<SubResourceNodeBean> nodeList;

    public List<SubResourceNodeBean> getNodeList() {
        return nodeList;
    }
}
