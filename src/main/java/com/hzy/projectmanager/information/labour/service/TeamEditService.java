/*
 * Declares a form-encoded POST in which each entry of params becomes one form field, and returns
 * the raw response body.
 */
package com.hzy.projectmanager.information.labour.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TeamEditService {

    /**
     * 获取列表
     */
    @FormUrlEncoded
    @POST("http://smartsite.example/api/dict/getDictValue")
    Call<ResponseBody> getDictValue(@FieldMap Map<String, Object> params);
}
