/*
 * Only the view declares a method, taking a CreateGroupBean; Model and Presenter are empty.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.CreateGroupBean;

public interface CreateGroupContract {

    interface View extends BaseMvpView {
        void onSuccess(CreateGroupBean bean);
    }

    interface Model {
    }

    interface Presenter {
    }
}
