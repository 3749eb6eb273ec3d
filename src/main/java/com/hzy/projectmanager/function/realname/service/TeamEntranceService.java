/*
 * Declares one form-encoded POST that counts site entries and exits per class, and returns the raw
 * response body.
 */
package com.hzy.projectmanager.function.realname.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TeamEntranceService {
    @FormUrlEncoded
    @POST("http://backend.example/api/project/monitor/selectInOutSiteCountByClass")
    Call<ResponseBody> request(@FieldMap Map<String, Object> params);
}
