/*
 * Declares four POST calls that each take a request body built by the caller and return the raw
 * ResponseBody for the caller to parse. Each annotation holds a full URL, so Retrofit uses it as
 * given instead of resolving it against a base URL.
 */
package com.hzy.projectmanager.information.labour.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LabourService {

    /**
     * 获取人员
     */
    @POST("https://erp.example/shareclient/#sharing/position/queryPage")
    Call<ResponseBody> getLabour(@Body RequestBody body);


    /**
     * 获取班组
     */
    @POST("https://erp.example/shareclient/#/sharing/team/position/query")
    Call<ResponseBody> getClass(@Body RequestBody body);


    /**
     * 获取班组数据详情
     */
    @POST("https://erp.example/shareclient/#sharing/team/position/query")
    Call<ResponseBody> getClassInfo(@Body RequestBody body);


    /**
     * 获取人员详细资料
     */
    @POST("https://erp.example/shareclient/#sharing/resume/query")
    Call<ResponseBody> getPeopleInfo(@Body RequestBody body);

}
