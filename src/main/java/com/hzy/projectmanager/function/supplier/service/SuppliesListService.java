/*
 * Retrofit service with one form-encoded POST that fetches the materials a supplier provides,
 * returning the raw response body unparsed.
 */
package com.hzy.projectmanager.function.supplier.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SuppliesListService {

    /**
     * 供应物资列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("http://api.example/api/supplier/info/material")
    Call<ResponseBody> getSuppliesList(@FieldMap Map<String, Object> map);
}
