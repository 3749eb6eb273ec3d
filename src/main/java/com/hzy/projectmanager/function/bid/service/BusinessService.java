/*
 * Declares Retrofit GET endpoints for the bid business list and its row actions: approval,
 * withdraw and delete. Every action takes a free-form query map, so the caller chooses the
 * parameter names. Each call yields a raw ResponseBody to parse.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BusinessService {

    /**
     * 获取商务的列表数据
     */
    @GET("http://server.example/api/bidbusiness/getBidBusinessList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);

    /**
     * 提交审批
     */
    @GET("http://server.example/api/bidbusiness/approval")
    Call<ResponseBody> sendData(@QueryMap Map<String, Object> map);

    /**
     * 撤回
     */
    @GET("http://server.example/api/bidbusiness/cancelAct")
    Call<ResponseBody> reCallData(@QueryMap Map<String, Object> map);

    /**
     * 删除
     */
    @GET("http://server.example/api/bidbusiness/delete")
    Call<ResponseBody> delData(@QueryMap Map<String, Object> map);

}
