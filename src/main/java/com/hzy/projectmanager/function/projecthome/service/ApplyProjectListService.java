/*
 * Retrofit declaration of one form-encoded POST for the project-apply list. The map is sent as
 * form fields, and the unparsed body is returned.
 */
package com.hzy.projectmanager.function.projecthome.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description:应用市场列表
 */
public interface ApplyProjectListService {
    @FormUrlEncoded
    @POST("http://api.example/api/projectApply/getProjectApplyList")
    Call<ResponseBody> apply(@FieldMap Map<String, Object> params);
}
