/*
 * MVP contract in which only the view declares a method, receiving a SipVideoBean on success;
 * presenter and model are empty.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.SipVideoBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface SipVideoContract {
    interface View extends BaseMvpView {
        void onSuccess(SipVideoBean sipVideoBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
