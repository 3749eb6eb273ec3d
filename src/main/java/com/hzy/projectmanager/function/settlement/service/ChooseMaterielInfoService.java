/*
 * Retrofit POST that fetches the materiel information list and sends each map entry as a form
 * field; @FieldMap works only together with @FormUrlEncoded.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChooseMaterielInfoService {
    @POST("http://app.example//api/materielInfo/getMaterielInfoList")
    @FormUrlEncoded
    Call<ResponseBody> getBidProjectList(@FieldMap Map<String, Object> maps);
}
