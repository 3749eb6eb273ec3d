/*
 * Model for supplier contacts. It builds Retrofit calls through the same SupplierEditAddService
 * methods as the basic-information model, and takes dictionary values from the customer edit
 * service. Calls are returned unexecuted.
 */
package com.hzy.projectmanager.function.supplier.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.service.CustmomerEditAddService;
import com.hzy.projectmanager.function.supplier.contract.SupplierEditAddPeopleContract;
import com.hzy.projectmanager.function.supplier.service.SupplierEditAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:新增供应商联系人model
 *
 */ public class SupplierEditAddPeopleModel implements SupplierEditAddPeopleContract.Model{
  @Override
  public Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> fileList) {
    // Goes to the same SAVE method that the supplier basic-information model uses, so both screens
    // post to one endpoint.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).SAVE(params, fileList);

  }
  @Override public Call<ResponseBody> update(Map<String, RequestBody> params, List<MultipartBody.Part> fileList) {
    // Also goes to the same UPDATE method as the basic-information model.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).UPDATE(params, fileList);
  }

  @Override public Call<ResponseBody> area(Map<String, Object> params) {
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).area(params);

  }

  @Override public Call<ResponseBody> getDictValue(Map<String, Object> params) {
    // Dictionary values come from the customer module's service.
    return RetrofitSingleton.getInstance().getRetrofit().create(CustmomerEditAddService.class).getDictValue(params);
  }

  @Override public Call<ResponseBody> detail(Map<String, Object> params) {
    // Contact detail also goes through the supplier service's detail method.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierEditAddService.class).detail(params);

  }

}
