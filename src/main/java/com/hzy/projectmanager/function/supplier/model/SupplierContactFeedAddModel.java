/*
 * Model for adding a supplier communication entry. It turns each contract call into a Retrofit
 * call from the shared RetrofitSingleton instance. Each returned call is unexecuted, so the caller
 * must enqueue or execute it.
 */
package com.hzy.projectmanager.function.supplier.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.service.CustomerManagementListService;
import com.hzy.projectmanager.function.supplier.contract.SupplierContactFeedAddContract;
import com.hzy.projectmanager.function.supplier.service.SupplierContactFeedListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:新增供应商沟通动态Model类
 *
 */ public class SupplierContactFeedAddModel implements SupplierContactFeedAddContract.Model{


  /**
   * Uses the customer management service, so this list comes from the customer module's endpoint.
   */
  @Override public Call<ResponseBody> getCunstomerList(Map<String, Object> params) {
    return RetrofitSingleton.getInstance().getRetrofit().create(CustomerManagementListService.class).getCunstomerList(params);

  }

  @Override public Call<ResponseBody> ContantList(Map<String, Object> params) {
    // Sends the contact-list request to the feed list service's detail method.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierContactFeedListService.class).detail(params);
  }
}
