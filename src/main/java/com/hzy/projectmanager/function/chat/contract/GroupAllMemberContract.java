/*
 * Declares MVP roles for a group's member list. The presenter loads members by group id,
 * optionally ordered, and loads mute data. It removes, mutes or unmutes one member by people id,
 * and the list position passed in comes back in the view callback with a Boolean result. isMute
 * returns its answer directly instead of through a callback, and setMuteData adds or drops one
 * person's mute state.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.GroupDetailBean;

import java.util.List;

public interface GroupAllMemberContract {

    interface View extends BaseMvpView {
        void onSuccess(List<GroupDetailBean> beans);

        void onRemoveUserGroup(int position, Boolean bean);

        void muteChange(boolean isMute, int position, Boolean bean);

        void setOwnerFinish(Boolean bean);
    }

    interface Model {
    }

    interface Presenter {
        void getData(boolean needOrder, String groupId);

        void getMuteData(String groupId);

        void removeUser(int position, String groupId, String people);

        void muteUser(int position, String groupId, String people);

        void unmuteUser(int position, String groupId, String people);

        boolean isMute(String people);

        void setMuteData(String people, boolean addMute);

        void setOwner(String groupId, String people);
    }
}
