/*
 * Declares one Retrofit POST that sends a prebuilt body confirming equipment entry and returns the
 * raw body.
 */
package com.hzy.projectmanager.function.lease.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaseWeekAccountAddService {

    /**
     * The RequestBody is sent as given, with the content type it carries.
     */
    @POST("http://server.example/api/equipment/inout/equipmentConfirmEnter")
    Call<ResponseBody> sendWeekEnterRequest(@Body RequestBody body);
}
