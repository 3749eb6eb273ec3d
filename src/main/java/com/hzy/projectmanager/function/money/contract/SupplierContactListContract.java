/*
 * Declares MVP roles for preCreate. The Model builds a Retrofit Call from a parameter map, and the
 * View receives one SupplierContactListBean or the no-list callback, which takes no arguments.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.SupplierContactListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SupplierContactListContract {
  interface Model {

    Call<ResponseBody> preCreate(Map<String, Object> params);
  }

  interface View extends BaseMvpView {
    void onSuccess(SupplierContactListBean supplierContactListBean);

    void onNoListSuccess();
  }

  interface Presenter {
    /**
     * Unlike the Model method, which gets only a map, the Presenter entry takes a url string
     * besides the id.
     */
    void preCreate(String id,String url);

  }
}
