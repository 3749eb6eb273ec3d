/*
 * Declares MVP roles for one group's detail screen. Presenter actions take a group id and pair
 * with view callbacks that mostly carry a Boolean result: exit, delete, remove, mute, unmute, set
 * owner, and name and description changes. Adding members reports a flag and message, announcement
 * updates report a flag and string, and the message-intercept toggle passes isOpen back with its
 * result.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hyphenate.chat.EMGroup;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.GroupDetailBean;

public interface GroupDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(GroupDetailBean bean);
        void onAnnouncementReturn(boolean isTrue, String bean);

        void onExitGroup(Boolean bean);
        void onDelGroup(Boolean bean);
        void onRemoveUserGroup(Boolean bean);
        void addMemberResult(boolean isTrue, String msg);
        void muteChange(Boolean bean);
        void setOwnerFinish(Boolean bean);
        void onGroupNameChange(Boolean bean);
        void onGroupDescChange(Boolean bean);
        void onGroupMsgChange(boolean isOpen, Boolean bean);
    }

    interface Model {
    }

    interface Presenter {
        void exitGroup(String groupId);
        void delGroup(String groupId);
        void removeUser(String groupId, String operation);
        void muteUser(String groupId, String operation);
        void unmuteUser(String groupId, String operation);
        void setOwner(String groupId, String operation);
        void updateGroupName(String groupId, String groupName);
        void updateGroupDesc(String groupId, String groupDesc);
        /**
         * Varargs lets callers pass one id, several ids or an array, and the signature also
         * accepts none.
         */
        void addGroupMember(EMGroup group, String... operation);
        void updateAnnouncement(String groupId, String announcement);
        void updateGroupMsgIntcept(boolean isOpen, String groupId);
        void openMsgBlock(String groupId);
    }
}
