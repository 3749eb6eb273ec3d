/*
 * Retrofit service for the supplier home list: one form-encoded POST fetches a page of suppliers
 * and another deletes a supplier, each returning the raw body for the caller to parse.
 */
package com.hzy.projectmanager.function.supplier.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SupplierHomeService {
    /**
     * 供应商列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("http://api.example/api/supplier/list/page")
    Call<ResponseBody> getCunstomerList(@FieldMap Map<String, Object> map);

    /**
     * 删除供应商
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("http://api.example/api/supplier/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> map);
}
