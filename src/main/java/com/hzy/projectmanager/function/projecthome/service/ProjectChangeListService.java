/*
 * Retrofit declaration for the project change history. The map is sent as form fields in a POST,
 * and the caller parses the returned raw body.
 */
package com.hzy.projectmanager.function.projecthome.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProjectChangeListService {

    /**
     * 获取变更记录列表接口
     *
     * @param params
     * @return retrofit2.Call<okhttp3.ResponseBody>
     */
    @FormUrlEncoded
    @POST("http://api.example/api/project/history")
    Call<ResponseBody> getChangeRecordList(@FieldMap Map<String, Object> params);
}
