/*
 * Declares Retrofit calls for final-account records: fetching a list, approving, cancelling and
 * deleting one, and saving a payment. Each returns an unexecuted Call of raw ResponseBody that the
 * caller must enqueue or execute and then parse itself.
 */
package com.hzy.projectmanager.function.settlement.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FinalBalanceService {

    /**
     * The map is sent as a form-encoded POST body rather than as query parameters.
     */
    @FormUrlEncoded
    @POST("http://api.example//api/contractFinalaccount/getFinalaccountList")
    Call<ResponseBody> getBidProjectList(@FieldMap Map<String, Object> parameters);

    @GET("http://api.example//api/contractFinalaccount/approval")
    Call<ResponseBody> getBidFileSongshen(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example//api/contractFinalaccount/cancelAct")
    Call<ResponseBody> bidselfauditcancelact(@QueryMap Map<String, Object> parameters);

    @GET("http://api.example//api/contractFinalaccount/delete")
    Call<ResponseBody> bidselfauditdel(@QueryMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("http://api.example//api/contractSettlement/payMoneySave")
    Call<ResponseBody> savePay(@FieldMap Map<String, Object> parameters);
}
