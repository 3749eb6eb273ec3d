/*
 * Holds two form-encoded POSTs that return raw bodies. request updates a security item and
 * requests updates a security template, each taking its fields from the map.
 */
package com.hzy.projectmanager.function.safetymanager.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 更新节点树条目和模板的接口
 */
public interface EditNodeTreeService {

    @FormUrlEncoded
    @POST("http://server.example/api/Security/updateSecurityItem")
    Call<ResponseBody> request(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://server.example/api/Security/updateSecurityTemplate")
    Call<ResponseBody> requests(@FieldMap Map<String, Object> map);

}
