/*
 * Declares one Retrofit multipart POST that sends credit fields together with any number of image
 * parts.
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

public interface AddCreditService {
    /**
     * Each map entry becomes a part named by its key, and each item in the list must carry its own
     * part name and headers.
     */
    @Multipart
    @POST("http://backend.example/api/credit/saveCredit")
    Call<ResponseBody> addCreditRequest(@PartMap Map<String, RequestBody> params,
                                        @Part List<MultipartBody.Part> imageList);

}
