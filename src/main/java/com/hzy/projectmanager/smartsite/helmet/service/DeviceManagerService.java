/*
 * Declares the device list endpoint, posting the map as URL-encoded form fields; the absolute URL
 * overrides the Retrofit base URL.
 */
package com.hzy.projectmanager.smartsite.helmet.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceManagerService {

    @FormUrlEncoded
    @POST("http://api.example/api/SafetyHat/getDeviceList")
    Call<ResponseBody> getDeviceList(@FieldMap Map<String, Object> parameters);

}
