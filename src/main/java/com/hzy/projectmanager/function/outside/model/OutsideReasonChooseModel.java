/*
 * Fetches the choices for an outgoing reason by passing the query map to the reason service. The
 * Call is returned without running, so the caller decides when and on which thread it runs.
 */
package com.hzy.projectmanager.function.outside.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.outside.contract.OutsideReasonChooseContract;
import com.hzy.projectmanager.function.outside.service.OutsideReasonChooseService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OutsideReasonChooseModel implements OutsideReasonChooseContract.Model {
  @Override
  public Call<ResponseBody> getOutChoose(Map<String,Object> map)
  {
    return RetrofitSingleton.getInstance().getRetrofit().create(OutsideReasonChooseService.class).getOutChoose(map);
  }
}
