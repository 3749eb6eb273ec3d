/*
 * Sends one caller-built RequestBody unchanged to the entry confirmation endpoint, and that body
 * sets the content type.
 */
package com.hzy.projectmanager.function.machinery.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EquipmentEnterService {
    @POST("http://portal.example/api/equipment/inout/equipmentConfirmEnter")
    Call<ResponseBody> sendLeaveRequest(@Body RequestBody body);

}
