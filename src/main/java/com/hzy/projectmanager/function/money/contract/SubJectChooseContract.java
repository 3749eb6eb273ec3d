/*
 * Declares MVP roles for choosing a subject. The Model builds a Retrofit Call from a parameter map
 * for getCbsList, the Presenter takes a single id, and the View receives a SubJectChooseBean list
 * or the no-list callback.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.SubJectChooseBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SubJectChooseContract {
  interface Model {

    Call<ResponseBody> getCbsList(Map<String, Object> params);
  }

  interface View extends BaseMvpView {
    void onSuccess(List<SubJectChooseBean> subJectChooseBeans);

    /**
     * Takes no arguments, unlike the message-carrying empty callbacks in the other contracts.
     */
    void onNoListSuccess();
  }

  interface Presenter {
    void getCbsList(String id);

  }
}
