/*
 * Declares one form-posted Retrofit call that fetches contracts by lease plan and returns the raw
 * body for the caller to parse.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LeaseChooseContractService {

    @FormUrlEncoded
    @POST("http://server.example/api/contract/getContractListByLeasePlan")
    Call<ResponseBody> getContractList(@FieldMap Map<String, Object> fieldMap);
}
