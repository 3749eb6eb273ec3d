/*
 * Declares MVP roles in which only the View has a member: onSuccess, which receives a
 * ReturnMoneyDetailBean. Model and Presenter declare nothing.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ReturnMoneyDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface ReturnMoneyDetailContract {
  interface Model {

  }

  interface View extends BaseMvpView {
    void onSuccess(ReturnMoneyDetailBean returnMoneyDetailBean);
  }

  interface Presenter {
  }
}
