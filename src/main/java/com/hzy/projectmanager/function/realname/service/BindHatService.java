/*
 * Declares one form-encoded Retrofit POST that binds a safety hat and returns the raw, unparsed
 * response body.
 */
package com.hzy.projectmanager.function.realname.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 绑定安全帽请求接口
 */
public interface BindHatService {
    /**
     * Retrofit uses this absolute URL as written, whatever base URL it is configured with.
     */
    @POST("http://backend.example/api/roster/bindSafetyHat")
    @FormUrlEncoded
    Call<ResponseBody> getBindHat(@FieldMap Map<String, Object> params);
}
