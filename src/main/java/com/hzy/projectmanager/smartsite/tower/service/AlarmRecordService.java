/*
 * Declares a Retrofit call that posts form-encoded parameters to fetch the tower crane alarm
 * record list and returns the raw response body unparsed.
 */
package com.hzy.projectmanager.smartsite.tower.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AlarmRecordService {

    /**
     * 获取塔吊报警记录列表
     */
    @POST("http://service.example/api/towercrane/getTowerCraneSosList")
    @FormUrlEncoded
    Call<ResponseBody> getSOSList(@FieldMap Map<String, Object> params);
}
