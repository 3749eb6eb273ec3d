/*
 * Groups the Model, View and Presenter roles for the fragment screen; only View declares a method,
 * onSuccess with a MoneyWarningFragmentBean.
 */
package com.hzy.projectmanager.function.moneyWarning.contract;

import com.hzy.projectmanager.function.moneyWarning.bean.MoneyWarningFragmentBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface MoneyWarningFragmentContract {

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess( MoneyWarningFragmentBean bean);

    }

    interface Presenter {

    }
}
