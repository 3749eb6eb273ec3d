/*
 * Declares one form-encoded POST that lists draft bid projects, sending the map as URL-encoded
 * fields and returning the raw body.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BidChooseProjectService {

    @FormUrlEncoded
    @POST("http://api.example/api/bidproject/getDraftBidProjectList")
    Call<ResponseBody> request(@FieldMap Map<String,Object> params);
}
