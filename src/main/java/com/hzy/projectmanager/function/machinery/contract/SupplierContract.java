/*
 * Defines the lessor lookup contract: the presenter takes just a keyword, the model also needs a
 * project id and returns a raw Retrofit call, and the view gets a SupplierBean list.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.SupplierBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description:出租方
 */
public interface SupplierContract {
  interface Model {
    Call<ResponseBody> getDataList(String proId, String keyWord);
  }

  interface View extends BaseMvpView {
    void onSuccess(List<SupplierBean> list);
  }

  interface Presenter {
    void getDataList(String keyWord);
  }
}
