/*
 * Declares Retrofit endpoints for bid document attachments and their roles: listing document
 * attachments, uploading document files, listing all roles, and updating a document's roles. The
 * interface mixes query, multipart and form-encoded styles, and every call returns a raw
 * ResponseBody.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface BidBookAddService {

    @GET("http://api.example/api/bidproject/getBidProjectDocumentAttachmentList")
    Call<ResponseBody> getImageList(@QueryMap Map<String, Object> params);

    /**
     * Multipart upload: text fields go in as RequestBody parts, and file contents come as prebuilt
     * parts in the list.
     */
    @Multipart
    @POST("http://api.example/api/bidproject/uploadDocumentFile")
    Call<ResponseBody> saveImage(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    @GET("http://api.example/api/bidproject/getAllRoleList")
    Call<ResponseBody> getAllRoleList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api.example/api/bidproject/updateDocumentRole")
    Call<ResponseBody> updateRoles(@FieldMap Map<String, Object> params);
}
