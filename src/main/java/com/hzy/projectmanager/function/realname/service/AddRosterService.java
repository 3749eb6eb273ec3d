/*
 * Declares one Retrofit multipart POST that saves a roster entry from text fields, two single file
 * parts and a list of further parts.
 */
package com.hzy.projectmanager.function.realname.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface AddRosterService {
    /**
     * Retrofit adds parts in parameter order, so part1 and part2 are sent before the list's items,
     * and each Part object supplies its own form name.
     */
    @Multipart
    @POST("http://backend.example/api/roster/save")
    Call<ResponseBody> addRosterRequest(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part part1,
                                        @Part MultipartBody.Part part2,
                                        @Part List<MultipartBody.Part> part3);
}
