/*
 * Declares MVP roles for two lookups by id. The Model builds Retrofit Calls for getMoneyById and
 * getExitMoney from parameter maps. The View has two callbacks: onSuccess takes a WebMoneyBean and
 * onExitSuccess takes a ReturmMoneyDetail.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.WebMoneyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WebMoneyContract {
  interface Model {

    Call<ResponseBody> getMoneyById(Map<String, Object> params);

    Call<ResponseBody> getExitMoney(Map<String, Object> params);
  }

  interface View extends BaseMvpView {
    void onSuccess(WebMoneyBean webMoneyBeans);
    void onExitSuccess(ReturmMoneyDetail returmMoneyDetail);
  }

  interface Presenter {
    /**
     * The Presenter names this getMoneyData, while the Model call is getMoneyById.
     */
    void getMoneyData(String id);
    void getExitMoney(String moneyId);
  }
}
