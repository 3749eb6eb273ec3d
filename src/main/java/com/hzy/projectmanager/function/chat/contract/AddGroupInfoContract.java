/*
 * The presenter loads one EMGroup by id and submits a join with a reason text. The view receives
 * that group and a string join result; Model is empty.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hyphenate.chat.EMGroup;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface AddGroupInfoContract {

    interface View extends BaseMvpView {
        void onSuccess(EMGroup bean);

        void onJoinReturn(String bean);
    }

    interface Model {
    }

    interface Presenter {
        void getData(String groupId);

        void joinGroup(EMGroup bean, String reason);

    }
}
