/*
 * Declares one Retrofit form POST that fetches project visa flow data using the fields in the map,
 * returning the raw, unparsed response body.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ListOfVisaService {

    @FormUrlEncoded
    @POST("http://api.example/api/contractProjectvisa/getProjectvisaFlowById")
    Call<ResponseBody> getBidFileBuyById(@FieldMap Map<String, Object> parameters);
}
