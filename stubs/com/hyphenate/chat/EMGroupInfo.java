// Stand-in for the Hyphenate IM SDK's EMGroupInfo (vendor SDK not served): a public group's id and name.
package com.hyphenate.chat;

import java.io.Serializable;

public class EMGroupInfo implements Serializable {

    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
