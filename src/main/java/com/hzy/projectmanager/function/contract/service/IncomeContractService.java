/*
 * Retrofit declarations for seven form-encoded POST endpoints. Each sends the given map as form
 * fields and returns the raw response body, so callers parse the JSON themselves, as the
 * presenters do with GsonParse. Each annotation holds a full URL, so it ignores the base URL.
 */
package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IncomeContractService {

    /**
     * The seven methods share one shape and differ only in path. A new endpoint follows the same
     * pattern.
     */
    @FormUrlEncoded
    @POST("http://api.example/api/contract/getCountGroupByStatus")
    Call<ResponseBody> getCountGroupByStatus(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getContractTypeCount")
    Call<ResponseBody> getContractTypeCount(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getProjectTypeCount")
    Call<ResponseBody> getProjectTypeCount(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getCountGroupByMonth")
    Call<ResponseBody> getCountGroupByMonth(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getTotalMoneyGroupByMonth")
    Call<ResponseBody> getTotalMoneyGroupByMonth(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getCurrentContractCount")
    Call<ResponseBody> getCurrentContractCount(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST("http://api.example/api/contract/getTotalMoneyByCustomer")
    Call<ResponseBody> getTotalMoneyByCustomer(@FieldMap Map<String, Object> parameter);

}
