/*
 * Fetches paged lists by GET, one for a contract's entries and one for a supplier's equipment.
 */
package com.hzy.projectmanager.function.machinery.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContractDeviceService {
    /**
     * The int page values are always sent, while a null contractId is dropped from the query.
     */
    @GET("http://portal.example/api/equipment/inout/getContractTypeInfoList")
    Call<ResponseBody> getContractData(@Query("contractId") String contractId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("http://portal.example/api/equipment/inout/getEquipmentListBySupplierId")
    Call<ResponseBody> getSupplierData(@Query("supplierId") String supplierId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
