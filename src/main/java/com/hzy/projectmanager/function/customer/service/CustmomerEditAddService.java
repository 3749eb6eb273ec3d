/*
 * Retrofit declarations for creating, updating, reading and USCC-checking a customer and fetching
 * common dictionary values. Create and update send multipart bodies, while the other three send
 * form-encoded fields. Every call returns the raw response body, so the caller parses the JSON
 * itself.
 */
package com.hzy.projectmanager.function.customer.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface CustmomerEditAddService {
    @Multipart
    @POST("http://api.example//api/customer/create")
    Call<ResponseBody> SAVE(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> part);//添加
    @Multipart
    @POST("http://api.example/api/customer/update")
    Call<ResponseBody> UPDATE(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> part);//更新
    /**
     * Detail, USCC check and dictionary lookup each send the map entries as form fields; a null
     * map value is not something these declarations guard against.
     */
    @FormUrlEncoded
    @POST("http://api.example/api/customer/info")
    Call<ResponseBody> detail(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("http://api.example/api/customer/checkUscc")
    Call<ResponseBody> checkUscc(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("http://api.example/api/dict/getCommonDictValue")
    Call<ResponseBody> getDictValue(@FieldMap Map<String, Object> map);//获取数据字典
}
