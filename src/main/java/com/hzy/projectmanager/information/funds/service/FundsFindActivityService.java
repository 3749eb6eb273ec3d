/*
 * Retrofit service with one POST endpoint: saveConstructionLog sends a caller-built RequestBody as
 * is and returns the raw ResponseBody for the caller to parse.
 */
package com.hzy.projectmanager.information.funds.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FundsFindActivityService {

    /**
     * 资金需求保存
     */
    @POST("https://erp.example/shareclient/#/inquiry/money/save")
    Call<ResponseBody> saveConstructionLog(@Body RequestBody body);

}
