/*
 * Declares the MVP roles for a payment management list. The Model and Presenter declare nothing,
 * and the View only accepts a parsed bean or an empty-list signal.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.PaymenManagementListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface PaymenManagementListContract {

    interface Model {

    }

    interface View extends BaseMvpView {
        void onNoListSuccess();

        void onSuccess(PaymenManagementListBean contractListBean);

    }

    interface Presenter {


    }
}
