// Stand-in for the Hyphenate IM SDK's EMGroup (vendor SDK not served): a chat group's details.
package com.hyphenate.chat;

import java.util.List;

public class EMGroup {

    /**
     * Nothing assigns these fields, so every getter returns null, 0 or false, unlike the SDK,
     * whose groups carry data from the server.
     */
    private String groupId;
    private String groupName;
    private String description;
    private String announcement;
    private String owner;
    private List<String> members;
    private List<String> adminList;
    private int memberCount;
    private boolean memberOnly;
    private boolean memberAllowToInvite;
    private boolean msgBlocked;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        return members;
    }

    public List<String> getAdminList() {
        return adminList;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isMemberOnly() {
        return memberOnly;
    }

    public boolean isMemberAllowToInvite() {
        return memberAllowToInvite;
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }
}
