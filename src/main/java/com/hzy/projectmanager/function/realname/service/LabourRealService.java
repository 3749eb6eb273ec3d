/*
 * Declares one form-encoded POST to the roster list endpoint, the same URL that RosterService
 * targets.
 */
package com.hzy.projectmanager.function.realname.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LabourRealService {
    @FormUrlEncoded
    @POST("http://backend.example/api/roster/list/")
    Call<ResponseBody> request(@FieldMap Map<String, Object> params);
}
