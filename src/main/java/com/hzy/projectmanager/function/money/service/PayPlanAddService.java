/*
 * Declares the Retrofit calls for adding a payment record on the funds API. save sends a multipart
 * request that combines the named RequestBody parts from its map with a list of prepared
 * MultipartBody parts. The other three post plain form fields to load contracts, project and
 * supplier information, and contact phones. Every call returns the raw response body.
 */
package com.hzy.projectmanager.function.money.service;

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

public interface PayPlanAddService {

    /**
     * 保存
     *
     * @param map
     * @return Call<ResponseBody>
     */
    @Multipart
    @POST("http://api.example/api/funds/save")
    Call<ResponseBody> save(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> part);


    /**
     * This call targets the getContractList endpoint, while PayPlanDetailService's method of the
     * same name targets getContractListForInfo.
     */
    @FormUrlEncoded
    @POST("http://api.example/api/funds/getContractList")
    Call<ResponseBody> getContractListForInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example/api/funds/getProjectAndSupInfo")
    Call<ResponseBody> getProjectAndSupInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example/api/funds/getContactPhone")
    Call<ResponseBody> getContactPhone(@FieldMap Map<String, Object> params);

}
