package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ReturnMoneyItemDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * Declares MVP roles in which only the View has a member, onSuccess, which receives a
 * ReturnMoneyItemDetailBean. Model and Presenter are empty.
 */
public interface ReturnMoneyItemDetailContract {
  interface Model {

  }

  interface View extends BaseMvpView {
    void onSuccess(ReturnMoneyItemDetailBean returnMoneyItemDetailBean);
  }

  interface Presenter {
  }
}
