// Stand-in for the Hyphenate IM SDK's EMGroupManager (vendor SDK not served; no IM server): knows no groups, finds no public groups, and refuses every server request as "service not available".
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    /**
     * Listeners are kept but never called in this stub, unlike the SDK, which notifies them of
     * group events from the server.
     */
    private final List<EMGroupChangeListener> groupChangeListeners = new CopyOnWriteArrayList<>();

    /**
     * Every server call below throws this, unlike the SDK, which sends the request to the IM
     * server.
     */
    private static HyphenateException notAvailable() {
        return new HyphenateException(EMError.SERVICE_NOT_AVAILABLE, "IM service not available");
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        groupChangeListeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        groupChangeListeners.remove(listener);
    }

    /** No group has been loaded, so none is known locally. */
    public EMGroup getGroup(String groupId) {
        return null;
    }

    /**
     * Always a new empty list here, unlike the SDK, which returns the joined groups it holds
     * locally.
     */
    public List<EMGroup> getAllGroups() {
        return new ArrayList<>();
    }

    /**
     * Empty body, unlike the SDK, which loads the joined groups from its local database into
     * memory.
     */
    public void loadAllGroups() {
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        throw notAvailable();
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        throw notAvailable();
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        throw notAvailable();
    }

    /** There is no server to list public groups, so the page is empty. */
    public EMCursorResult<EMGroupInfo> getPublicGroupsFromServer(int pageSize, String cursor) {
        return new EMCursorResult<>(new ArrayList<>(), null);
    }

    public EMGroup createGroup(String groupName, String desc, String[] members, String reason, EMGroupOptions option) throws HyphenateException {
        throw notAvailable();
    }

    public void fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        throw notAvailable();
    }

    public void fetchGroupAnnouncement(String groupId) throws HyphenateException {
        throw notAvailable();
    }

    public void applyJoinToGroup(String groupId, String reason) throws HyphenateException {
        throw notAvailable();
    }

    public void joinGroup(String groupId) throws HyphenateException {
        throw notAvailable();
    }

    public void acceptApplication(String userName, String groupId) throws HyphenateException {
        throw notAvailable();
    }

    public void declineApplication(String userName, String groupId, String reason) throws HyphenateException {
        throw notAvailable();
    }

    public void acceptInvitation(String groupId, String inviter) throws HyphenateException {
        throw notAvailable();
    }

    public void declineInvitation(String groupId, String inviter, String reason) throws HyphenateException {
        throw notAvailable();
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        throw notAvailable();
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        throw notAvailable();
    }

    public void removeUserFromGroup(String groupId, String userName) throws HyphenateException {
        throw notAvailable();
    }

    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        throw notAvailable();
    }

    public void inviteUser(String groupId, String[] newMembers, String reason) throws HyphenateException {
        throw notAvailable();
    }

    public void muteGroupMembers(String groupId, List<String> members, long duration) throws HyphenateException {
        throw notAvailable();
    }

    public void unMuteGroupMembers(String groupId, List<String> members) throws HyphenateException {
        throw notAvailable();
    }

    public java.util.Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        throw notAvailable();
    }

    public void changeOwner(String groupId, String newOwner) throws HyphenateException {
        throw notAvailable();
    }

    public void changeGroupName(String groupId, String groupName) throws HyphenateException {
        throw notAvailable();
    }

    public void changeGroupDescription(String groupId, String description) throws HyphenateException {
        throw notAvailable();
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        throw notAvailable();
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        throw notAvailable();
    }
}
