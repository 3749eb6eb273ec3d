/*
 * Declares one parameterless Retrofit GET that fetches equipment names and returns the raw body.
 */
package com.hzy.projectmanager.function.lease.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LeaseEquipmentAccountService {

    @GET("http://server.example/api/equipment/inout/getEquipmentNameList")
    Call<ResponseBody> getEquipmentName();
}
