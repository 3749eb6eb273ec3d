/*
 * Declares Retrofit endpoints for the bid bond records: list, submit for approval, withdraw,
 * delete, and a user lookup. The absolute URL in each annotation takes the place of any base URL.
 * Every method returns a raw ResponseBody Call that the caller must execute or enqueue and then
 * parse itself.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BidSecurityService {

    /**
     * 获取保证金的列表数据
     */
    @GET("http://server.example/api/bidbond/getBidBondList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);

    /**
     * Sends one query parameter, named uuid, and no other filters.
     */
    @GET("http://server.example/api/bidproject/getUserList")
    Call<ResponseBody> getUsers(@Query("uuid") String uid);

    /**
     * 提交审批
     */
    @GET("http://server.example/api/bidbond/approval")
    Call<ResponseBody> sendData(@QueryMap Map<String, Object> map);

    /**
     * 撤回
     */
    @GET("http://server.example/api/bidbond/cancelAct")
    Call<ResponseBody> reCallData(@QueryMap Map<String, Object> map);

    /**
     * 删除
     */
    @GET("http://server.example/api/bidbond/delete")
    Call<ResponseBody> delData(@QueryMap Map<String, Object> map);
}
