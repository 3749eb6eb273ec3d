/*
 * Posts the given map as form fields to fetch registered equipment; Retrofit needs every key and
 * value to be non-null.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceHomeNewService {
    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/inout/getEquipmentRegister")
    Call<ResponseBody> getDevices(@FieldMap Map<String, Object> parmars);
}
