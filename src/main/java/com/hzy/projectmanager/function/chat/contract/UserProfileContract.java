/*
 * Only the view declares a method, taking a UserProfileBean; Model and Presenter are empty.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.UserProfileBean;

public interface UserProfileContract {

    interface View extends BaseMvpView {
        void onSuccess(UserProfileBean bean);
    }

    interface Model {
    }

    interface Presenter {
    }
}
