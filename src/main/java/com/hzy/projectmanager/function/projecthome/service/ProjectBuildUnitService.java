/*
 * Retrofit GET for the project's subcontractor list. Each map entry is appended as a query
 * parameter, and the raw body is returned unparsed.
 */
package com.hzy.projectmanager.function.projecthome.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ProjectBuildUnitService {

    /**
     * 获取工程项目企业
     *
     * @param params
     */
    @GET("http://api.example/api/subcontractor/list")
    Call<ResponseBody> getProjectBuildUnit(@QueryMap Map<String, Object> params);
}
