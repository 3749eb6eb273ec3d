/*
 * Declares two GET lookups built from query maps: a bid project search list, and projects fetched
 * by bid type for bid results.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BidProjectService {

    @GET("http://api.example/api/bidproject/getBidProjectListForSerach")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/bidResult/getProjectByBidType")
    Call<ResponseBody> getProjectForResult(@QueryMap Map<String, Object> params);
}
