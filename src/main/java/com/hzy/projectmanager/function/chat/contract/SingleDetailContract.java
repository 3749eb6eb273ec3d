/*
 * Only the view declares a method, taking a SingleDetailBean; Model and Presenter are empty.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.SingleDetailBean;

public interface SingleDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(SingleDetailBean bean);
    }

    interface Model {
    }

    interface Presenter {
    }
}
