/*
 * Declares the MVP roles for a money home screen. The Model and Presenter declare nothing, and the
 * View only accepts a MoneyHomeBean.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.MoneyHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface MoneyHomeContract {

    interface Model {

    }

    interface View extends BaseMvpView {

        void onSuccess(MoneyHomeBean moneyHomeBean);

    }

    interface Presenter {

    }
}
