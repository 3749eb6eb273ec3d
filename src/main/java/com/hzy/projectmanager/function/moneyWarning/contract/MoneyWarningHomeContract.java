/*
 * Groups the Model, View and Presenter roles for the home screen; only View declares a method,
 * onSuccess with a MoneyWarningHomeBean.
 */
package com.hzy.projectmanager.function.moneyWarning.contract;

import com.hzy.projectmanager.function.moneyWarning.bean.MoneyWarningHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface MoneyWarningHomeContract {

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess( MoneyWarningHomeBean bean);

    }

    interface Presenter {

    }
}
