/*
 * Retrofit interface whose two methods each POST the given map as form-encoded fields to an
 * absolute environment-API URL and return the raw, undecoded response body.
 */
package com.hzy.projectmanager.smartsite.environment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EnvironmentService {

    @FormUrlEncoded
    @POST("http://env-api.example//api/environment/getDeviceList")
    Call<ResponseBody> getDeviceList(@FieldMap Map<String, Object> params);

    /**
     * Posts to the getRealData endpoint; the caller parses the returned body.
     */
    @FormUrlEncoded
    @POST("http://env-api.example//api/environment/getRealData")
    Call<ResponseBody> getInvoiceById(@FieldMap Map<String, Object> params);


}
