/*
 * Retrofit interface whose single form-encoded POST posts the given map as fields and hands back
 * the unparsed response body for the check list.
 */
package com.hzy.projectmanager.function.prevention.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckRecordService {

    @FormUrlEncoded
    @POST(value = "http://api.example/api/double/security/checkupList")
    Call<ResponseBody> getCheckOrRecordList(@FieldMap Map<String, Object> params);
}
