/*
 * Declares two calls: savePic sends a multipart request with the map's text parts plus exactly one
 * file part, and getInvoiceById posts a form to an external recognition service. Both return
 * raw-body Calls for the caller to parse.
 */
package com.hzy.projectmanager.function.invoice.service;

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

public interface InvoicePhotoEditService {
    /**
     * 上传照片
     */
    @Multipart
    @POST("http://api.example//api/ocr/baidu/uploadOcrInfo")
    Call<ResponseBody> savePic(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part part);

    /**
     * 拿到发票真实信息
     */
    @FormUrlEncoded
    @POST(" https://aip.baidubce.com/rest/2.0/solution/v1/iocr/recognise/finance/")
    Call<ResponseBody> getInvoiceById(@FieldMap Map<String, Object> mapObject);


}
