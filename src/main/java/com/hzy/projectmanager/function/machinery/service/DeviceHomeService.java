/*
 * Posts the given map as form fields to list warehouse equipment, with the same signature as the
 * register lookup.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceHomeService {
    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/inout/selectWarehouseEquipmentList")
    Call<ResponseBody> getDevices(@FieldMap Map<String, Object> parmars);
}
