/*
 * Declares Retrofit calls for listing equipment in/out records through form fields and for sending
 * an exit request as a prebuilt body.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LeaseDeviceJoinService {

    @FormUrlEncoded
    @POST("http://server.example/api/equipment/inout/selectInoutList")
    Call<ResponseBody> getDeviceAccountList(@FieldMap Map<String, Object> fieldMap);

    /**
     * The RequestBody is sent as given, with the content type it carries, and is not form-encoded.
     */
    @POST("http://server.example/api/equipment/inout/equipmentExit")
    Call<ResponseBody> sendLeaveRequest(@Body RequestBody body);
}
