/*
 * Retrofit interface that fetches one equipment detail record by putting the id into the {id}
 * segment of the absolute URL.
 */
package com.hzy.projectmanager.information.device.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DeviceSupplyDetailService {

    @GET("https://erp.platform.example/shareclient/#sharing/equipment/detail/{id}")
    Call<ResponseBody> getDetailById(@Path("id") String id);
}
