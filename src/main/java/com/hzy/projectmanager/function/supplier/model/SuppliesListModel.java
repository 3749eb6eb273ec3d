/*
 * Model for the supplier product list; it returns an unexecuted Retrofit call from
 * SuppliesListService.
 */
package com.hzy.projectmanager.function.supplier.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.supplier.contract.SuppliesListContract;
import com.hzy.projectmanager.function.supplier.service.SuppliesListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:供应商产品列表Model类
 *
 */ public class SuppliesListModel implements SuppliesListContract.Model {


  @Override public Call<ResponseBody> getSuppliesList(Map<String, Object> params) {
    // Passes the parameter map unchanged to the service's getSuppliesList.
    return RetrofitSingleton.getInstance().getRetrofit().create(SuppliesListService.class).getSuppliesList(params);

  }



}
