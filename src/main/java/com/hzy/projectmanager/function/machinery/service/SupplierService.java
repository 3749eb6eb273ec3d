/*
 * Searches suppliers by GET; a null searchCondition is left out rather than sent as the text null.
 */
package com.hzy.projectmanager.function.machinery.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SupplierService {
    @GET("http://portal.example/api/equipment/inout/selectSupplierList")
    Call<ResponseBody> getSupplierData(@Query("uuid") String uuid, @Query("searchCondition") String searchCondition);
}
