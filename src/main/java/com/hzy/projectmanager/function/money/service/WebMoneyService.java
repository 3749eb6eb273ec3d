/*
 * Declares two form-encoded Retrofit calls. getMoney reads funds info data from the same endpoint
 * as PayPlanDetailService.preCreate, and getExitMoney reads return info from the fundsReturn API.
 * Both return the raw, unparsed body.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WebMoneyService {
    //付款计划详情
    @FormUrlEncoded
    @POST("http://api.example/api/funds/fundsInfoData")
    Call<ResponseBody> getMoney(@FieldMap Map<String, Object> params);

    //回款单详情
    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/fundsReturnInfo")
    Call<ResponseBody> getExitMoney(@FieldMap Map<String, Object> params);

}
