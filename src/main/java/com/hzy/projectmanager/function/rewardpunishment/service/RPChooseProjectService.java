/*
 * Retrofit interface that posts form-encoded fields to a fixed project-list URL and returns the
 * raw response body as a Call, leaving parsing to the caller.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 奖惩选择项目service
 *
 */

public interface RPChooseProjectService {

    @FormUrlEncoded
    @POST("http://smartsite.example/api/project/list/")
    Call<ResponseBody> request(@FieldMap Map<String, Object> queryMap);
}
