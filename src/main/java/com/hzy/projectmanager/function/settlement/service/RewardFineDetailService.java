/*
 * Declares one Retrofit form POST to the getContractFinalaccountJfList path, sending the map as
 * form fields and returning the raw, unparsed response body.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RewardFineDetailService {

    @FormUrlEncoded
    @POST("http://api.example//api/contractFinalaccount/getContractFinalaccountJfList")
    Call<ResponseBody> getBidFileBuyById(@FieldMap Map<String, Object> parameters);
}
