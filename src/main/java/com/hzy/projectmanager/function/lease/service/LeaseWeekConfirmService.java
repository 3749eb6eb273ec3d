/*
 * Declares one Retrofit GET that confirms an in/out record, taking its parameters from a query
 * map.
 */
package com.hzy.projectmanager.function.lease.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LeaseWeekConfirmService {

    @GET("http://server.example/api/equipment/inout/confirmInout")
    Call<ResponseBody> confirmInout(@QueryMap Map<String, Object> queryMap);
}
