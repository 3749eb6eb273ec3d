/*
 * Declares form-encoded POST endpoints for invoices read by recognition: saving several at once,
 * loading one recognised invoice's detail, and submitting edited values for it. Each returns an
 * unexecuted Call over the raw body.
 */
package com.hzy.projectmanager.function.invoice.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InvoicePhotoAllService {
    /**
     * 批量保存
     */
    @FormUrlEncoded
    @POST("http://api.example//api/invoice/saveMultiple")
    Call<ResponseBody> saveList(@FieldMap Map<String, Object> mapObject);

    /**
     * 拿到详情
     */
    @FormUrlEncoded
    @POST("http://api.example//api/invoice/getOcrInvoiceById")
    Call<ResponseBody> getDetail(@FieldMap Map<String, Object> mapObject);

    /**
     * 提交编辑好的值
     */
    @FormUrlEncoded
    @POST("http://api.example//api/invoice/orcUpdateById")
    Call<ResponseBody> getEdit(@FieldMap Map<String, Object> mapObject);
}
