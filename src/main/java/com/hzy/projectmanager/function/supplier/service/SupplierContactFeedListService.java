/*
 * Retrofit service with one form-encoded POST that sends a map of fields and returns the raw,
 * unparsed response body for the supplier contact record list.
 */
package com.hzy.projectmanager.function.supplier.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SupplierContactFeedListService {

    /**
     * 全部和联系人列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("http://api.example/api/supplier/contact/record/list")
    Call<ResponseBody> detail(@FieldMap Map<String, Object> map);
}
