/*
 * Retrofit calls behind the customer list screen: one deletes customers and one fetches a page of
 * the customer list. Both post the map as form-encoded fields and return the raw response body.
 */
package com.hzy.projectmanager.function.customer.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CustomerManagementListService {
    @FormUrlEncoded
    @POST("http://api.example/api/customer/delete")
    Call<ResponseBody> delete(@FieldMap Map<String, Object> map);//删除

    @FormUrlEncoded
    @POST("http://api.example/api/customer/list/page")
    Call<ResponseBody> getCunstomerList(@FieldMap Map<String, Object> map);//客户列表
}
