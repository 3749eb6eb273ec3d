/*
 * Only the view declares a method, taking a ChatHomeBean; Model and Presenter are empty.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.ChatHomeBean;

public interface ChatHomeContract {

    interface View extends BaseMvpView {
        void onSuccess(ChatHomeBean bean);
    }

    interface Model {
    }

    interface Presenter {
    }
}
