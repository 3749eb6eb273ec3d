/*
 * Contract for a supplier's product list. A single key goes in, and the view receives either one
 * list bean or a message.
 */
package com.hzy.projectmanager.function.supplier.contract;

import com.hzy.projectmanager.function.supplier.bean.SuppliesListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:供应商产品列表契约类
 *
 */ public interface SuppliesListContract {
  interface View extends BaseMvpView {

    void onSuccess(SuppliesListBean supplierEditAddPeopleBean);

    void onNoListSuccess(String message);

  }

  interface Presenter {

    /**
     * Takes only one key string, which the model receives as a parameter map.
     */
    void getSuppliesList(String  key);



  }

  interface Model {
    Call<ResponseBody> getSuppliesList(Map<String, Object> params);


  }
}
