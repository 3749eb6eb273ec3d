/*
 * Only the view declares a method, taking a ChatApproveBean; Model and Presenter are empty.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.ChatApproveBean;

public interface ChatApproveContract {

    interface View extends BaseMvpView {
        void onSuccess(ChatApproveBean bean);
    }

    interface Model {
    }

    interface Presenter {
    }
}
