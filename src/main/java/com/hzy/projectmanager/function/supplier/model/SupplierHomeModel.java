/*
 * Model for the supplier home screen. The list and delete calls go to SupplierHomeService, and
 * address lookups go to the device-info service. Each method returns an unexecuted Retrofit call.
 */
package com.hzy.projectmanager.function.supplier.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.supplier.contract.SupplierHomeContract;
import com.hzy.projectmanager.function.supplier.service.SupplierHomeService;
import com.hzy.projectmanager.information.device.service.DeviceInfoAddService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:供应商首页Model类
 *
 */ public class SupplierHomeModel implements SupplierHomeContract.Model {

  @Override public Call<ResponseBody> getCunstomerList(Map<String, Object> params) {
    // Paging and filter values reach the service only through the parameter map.
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierHomeService.class).getCunstomerList(params);
  }

  @Override public Call<ResponseBody> delete(Map<String, Object> params) {
    return RetrofitSingleton.getInstance().getRetrofit().create(SupplierHomeService.class).delete(params);
  }



  @Override public Call<ResponseBody> getAddress(String id) {
    // Takes a bare id string instead of a map, and uses the device-info module's address endpoint.
    return RetrofitSingleton.getInstance().getRetrofit().create(DeviceInfoAddService.class).getAddress(id);

  }
}
