/*
 * Groups the Model, View and Presenter roles for the list screen; only View declares a method,
 * onSuccess with a MoneyWarningListBean.
 */
package com.hzy.projectmanager.function.moneyWarning.contract;

import com.hzy.projectmanager.function.moneyWarning.bean.MoneyWarningListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface MoneyWarningListContract {

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess( MoneyWarningListBean bean);

    }

    interface Presenter {

    }
}
