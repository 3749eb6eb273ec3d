/*
 * Declares form-encoded POST endpoints behind the list screens of the bidfilebuy, bidselfaudit and
 * bidprospecting records. There is one list call and one delete call per record type, plus
 * cancelAct and approval calls for bidfilebuy and bidselfaudit only. Every method sends its map as
 * URL-encoded body fields and returns the raw ResponseBody.
 */
package com.hzy.projectmanager.function.bid.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BidMainListService {

    @FormUrlEncoded
    @POST("http://api.example//api/bidfilebuy/getBidFileByList")
    Call<ResponseBody> getBidProjectList(@FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("http://api.example//api/bidselfaudit/getBidFileByList")
    Call<ResponseBody> bidselfaudit(@FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("http://api.example//api/bidprospecting/getProspectingList")
    Call<ResponseBody> getProspectingList(@FieldMap Map<String, Object> params);

    /**
     * The three delete calls differ only in their record path, so a caller must pick the one that
     * matches the record's type.
     */
    @FormUrlEncoded
    @POST("http://api.example//api/bidfilebuy/delete")
    Call<ResponseBody> filedel(@FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("http://api.example//api/bidselfaudit/delete")
    Call<ResponseBody> bidselfauditdel(@FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("http://api.example//api/bidprospecting/delete")
    Call<ResponseBody> getprospectingdel(@FieldMap Map<String, Object> params);
    /**
     * cancelAct is declared only for bidfilebuy and bidselfaudit; there is no bidprospecting
     * variant here.
     */
    @FormUrlEncoded
    @POST("http://api.example//api/bidfilebuy/cancelAct")
    Call<ResponseBody> getBidFileOff(@FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("http://api.example//api/bidselfaudit/cancelAct")
    Call<ResponseBody> bidselfauditcancelact(@FieldMap Map<String, Object> params);
    /**
     * 标书购买 提交审批
     */
    @FormUrlEncoded
    @POST("http://api.example//api/bidfilebuy/approval")
    Call<ResponseBody> getBidFileSongshen(@FieldMap Map<String, Object> params);


    /**
     * 报名 提交审批
     */
    @FormUrlEncoded
    @POST("http://api.example//api/bidselfaudit/approval")
    Call<ResponseBody> getBidAudioSongshen(@FieldMap Map<String, Object> params);

}
