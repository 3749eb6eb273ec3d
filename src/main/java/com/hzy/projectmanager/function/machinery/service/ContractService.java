/*
 * Searches contracts with four query filters; Retrofit leaves out any filter passed as null
 * instead of sending it empty.
 */
package com.hzy.projectmanager.function.machinery.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContractService {
    @GET("http://portal.example/api/equipment/inout/selectContractList")
    Call<ResponseBody> getContractData(@Query("keyword") String keyword, @Query("customerId") String customerId, @Query("projectId") String projectId, @Query("type") String type);
}
