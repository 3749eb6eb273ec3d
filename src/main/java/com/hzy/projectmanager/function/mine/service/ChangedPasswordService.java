/*
 * Retrofit interface with one call. It posts the given map as form-encoded fields to an absolute
 * change-password URL and returns the raw response body.
 */
package com.hzy.projectmanager.function.mine.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChangedPasswordService {

    /**
     * Because the URL is absolute, Retrofit uses it in place of any base URL.
     */
    @FormUrlEncoded
    @POST("https://smartsite.example/api/user/changePassword")
    Call<ResponseBody> passwordChanedRequest(@FieldMap Map<String, Object> params);
}
