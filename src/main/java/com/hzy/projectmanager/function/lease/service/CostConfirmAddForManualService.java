/*
 * Declares the Retrofit calls for confirming costs, posting a reconciled cost and saving a manual
 * entry with file parts, each returning the raw body.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface CostConfirmAddForManualService {

    /**
     * Each map entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("http://server.example/api/equipment/inout/costCounfirm")
    Call<ResponseBody> confirmCost(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("http://server.example/api/equipment/inout/reconcileCostConfirm")
    Call<ResponseBody> modifyCost(@FieldMap Map<String, Object> fieldMap);

    /**
     * Multipart: each PartMap entry becomes a part named by its key, and each element of files is
     * added as a part that carries its own name and headers.
     */
    @Multipart
    @POST("http://server.example/api/equipment/inout/addCounfirm")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);
}
