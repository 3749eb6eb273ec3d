/*
 * MVP contract in which only the view declares a method, receiving a HelmetBean on success;
 * presenter and model declare nothing.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.HelmetBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface HelmetContract {
    interface View extends BaseMvpView {
        void onSuccess(HelmetBean helmetBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
