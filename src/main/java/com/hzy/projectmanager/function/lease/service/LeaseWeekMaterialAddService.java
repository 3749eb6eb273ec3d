/*
 * Declares Retrofit GETs that fetch material lists either by contract type info or by supplier id,
 * each taking a query map.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LeaseWeekMaterialAddService {

    @GET("http://server.example/api/equipment/inout/getContractTypeInfoList")
    Call<ResponseBody> getMaterialList(@QueryMap Map<String, Object> queryMap);

    /**
     * Map entries become URL query parameters.
     */
    @GET("http://server.example/api/equipment/inout/getEquipmentListBySupplierId")
    Call<ResponseBody> getMaterialListBySupplier(@QueryMap Map<String, Object> queryMap);
}
