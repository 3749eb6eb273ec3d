/*
 * Contract for adding a supplier communication entry, split into view, presenter and model roles.
 * Each presenter request has a same-named model call that takes a parameter map and returns a
 * Retrofit call. The view declares callbacks for a list of communication entries, a list of
 * customers, or a plain message.
 */
package com.hzy.projectmanager.function.supplier.contract;

import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedAddBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:新增供应商沟通动态契约类
 *
 */ public interface SupplierContactFeedAddContract {
  interface View extends BaseMvpView {

    void onSuccess(List<SupplierContactFeedAddBean> contactDetailBean);

    /**
     * Receives customer list items, which are typed with the customer module's bean rather than a
     * supplier bean.
     */
    void onListSuccess(List<CustomerManagementListBean> list);

    void onNoListSuccess(String message);

  }

  interface Presenter {

    void ContantList(String supplierId);

    void getCunstomerList(String keyword);

  }

  interface Model {
    Call<ResponseBody> getCunstomerList(Map<String, Object> params);

    /**
     * SupplierContactFeedAddModel serves this through the feed list service's detail endpoint.
     */
    Call<ResponseBody> ContantList(Map<String, Object> params);

  }
}
