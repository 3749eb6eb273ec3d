/*
 * Declares six form-encoded Retrofit calls on the fundsReturn API, each taking a map of form
 * fields and returning the raw body. getinfo fetches the funds list, audio posts to createCheck,
 * save posts to save, getContract loads the contract list, and the last two fetch funds detail and
 * return information.
 */
package com.hzy.projectmanager.function.money.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReturnMoneyEditService {
    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/getFundsList")
    Call<ResponseBody> getinfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/createCheck")
    Call<ResponseBody> audio(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/save")
    Call<ResponseBody> save(@FieldMap Map<String, Object> map);

    //合同列表

    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/getContractList")
    Call<ResponseBody> getContract(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/getFundsDetailInfo")
    Call<ResponseBody> getFundsDetailInfo(@FieldMap Map<String, Object> params);

    /**
     * This targets the same endpoint as WebMoneyService.getExitMoney.
     */
    @FormUrlEncoded
    @POST("http://api.example//api/fundsReturn/fundsReturnInfo")
    Call<ResponseBody> fundsReturnInfo(@FieldMap Map<String, Object> params);
}
