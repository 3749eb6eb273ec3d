// Stand-in for the Hyphenate IM SDK's EMGroupChangeListener (vendor SDK not served): the group events a listener receives; with no IM server none arrive.
package com.hyphenate;

import java.util.List;

public interface EMGroupChangeListener {

    void onInvitationAccepted(String groupId, String inviter, String reason);

    void onUserRemoved(String groupId, String groupName);

    void onGroupDestroyed(String groupId, String groupName);

    void onMuteListAdded(String groupId, List<String> list, long time);

    void onMuteListRemoved(String groupId, List<String> list);

    void onWhiteListAdded(String groupId, List<String> list);

    void onWhiteListRemoved(String groupId, List<String> list);

    void onAllMemberMuteStateChanged(String groupId, boolean muted);

    void onAdminAdded(String groupId, String user);

    void onAdminRemoved(String groupId, String user);

    void onOwnerChanged(String groupId, String newOwner, String oldOwner);

    void onMemberJoined(String groupId, String user);

    void onMemberExited(String groupId, String user);

    void onAnnouncementChanged(String groupId, String announcement);
}
