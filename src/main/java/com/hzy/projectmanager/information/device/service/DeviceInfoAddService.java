/*
 * Retrofit interface for a province lookup; getAddress places the given code into the {code}
 * segment of the absolute URL.
 */
package com.hzy.projectmanager.information.device.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DeviceInfoAddService {
    @GET("http://api.platform.example/common/query/province/{code}")
    Call<ResponseBody> getAddress(@Path("code") String code);


}
