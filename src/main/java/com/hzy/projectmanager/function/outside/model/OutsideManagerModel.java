/*
 * Fetches outgoing records for the manager list. The query map is passed unchanged to the record
 * service, and the returned Call is left for the caller to run.
 */
package com.hzy.projectmanager.function.outside.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.outside.contract.OutsideManagerContract;
import com.hzy.projectmanager.function.outside.service.OutsideManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OutsideManagerModel implements OutsideManagerContract.Model {

  @Override
  public Call<ResponseBody> getOutRecord(Map<String,Object> map)
  {
    // The service proxy is rebuilt from the shared Retrofit instance on each request.
    return RetrofitSingleton.getInstance().getRetrofit().create(OutsideManagerService.class).getOutRecord(map);
  }
}
