/*
 * Declares the form-encoded POST for the organization list. Each map entry becomes one form field,
 * and the raw ResponseBody is returned unparsed.
 */
package com.hzy.projectmanager.function.contact.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactService {
    @FormUrlEncoded
    @POST("https://api.example/api/organization/getOrganization")
    Call<ResponseBody> request(@FieldMap Map<String, Object> param);
}
