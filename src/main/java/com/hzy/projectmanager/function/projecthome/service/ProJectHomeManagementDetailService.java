/*
 * Retrofit declaration for fetching one project's detail. The map is sent as form-encoded POST
 * fields, and the raw body is returned for the caller to parse.
 */
package com.hzy.projectmanager.function.projecthome.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProJectHomeManagementDetailService {

    /**
     * 获取工程详情接口
     *
     * @param params
     * @return retrofit2.Call<okhttp3.ResponseBody>
     */
    @FormUrlEncoded
    @POST("http://api.example/api/project/info")
    Call<ResponseBody> getProjectInfo(@FieldMap Map<String, Object> params);
}
