/*
 * Model for supplier basic information. Each method asks the shared Retrofit instance for a
 * service proxy and returns that service's call without running it. Save, update, area, USCC check
 * and detail go to SupplierEditAddService. Dictionary values come from the customer edit service.
 */
package com.hzy.projectmanager.function.supplier.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.service.CustmomerEditAddService;
import com.hzy.projectmanager.function.supplier.contract.SupplierEditAddContract;
import com.hzy.projectmanager.function.supplier.service.SupplierEditAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:新增供应商基本信息model
 *
 */ public class SupplierEditAddModel implements SupplierEditAddContract.Model{
  @Override
  public Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> fileList) {
    // Sends the text parts and file parts together through the service's SAVE method as a single
    // request.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).SAVE(params, fileList);

  }
  @Override public Call<ResponseBody> update(Map<String, RequestBody> params, List<MultipartBody.Part> fileList) {
    // Update sends the same two-part payload as save, but through the UPDATE method.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).UPDATE(params, fileList);
  }
  @Override public Call<ResponseBody> area(Map<String, Object> params) {
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).area(params);

  }


  @Override public Call<ResponseBody> getDictValue(Map<String, Object> params) {
    // Dictionary lookups go to the customer module's service, not the supplier service.
    return RetrofitSingleton.getInstance().getRetrofit().create(CustmomerEditAddService.class).getDictValue(params);

  }
  @Override public Call<ResponseBody> checkUscc(Map<String, Object> params) {
    // The presenter's name and USCC arrive here only as entries in the parameter map.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).checkUscc(params);

  }
  @Override public Call<ResponseBody> detail(Map<String, Object> params) {
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).detail(params);

  }
}
