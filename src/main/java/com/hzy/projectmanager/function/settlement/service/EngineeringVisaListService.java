/*
 * Retrofit requests for the engineering visa list: loading the list, deleting, submitting for
 * approval and recalling approval.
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

/**
 * Only the list request posts form fields; delete, submit and recall pass their map as GET query
 * parameters.
 */
public interface EngineeringVisaListService {
    /**
     * 删除
     */
    @GET("http://app.example/api/contractProjectvisa/delete")
    Call<ResponseBody> bidselfauditdel(@QueryMap Map<String, Object> maps);

    /**
     * 撤回审批
     */
    @GET("http://app.example/api/contractProjectvisa/cancelAct")
    Call<ResponseBody> bidselfauditcancelact(@QueryMap Map<String, Object> maps);

    /**
     * 工程签证列表
     */
    @FormUrlEncoded
    @POST("http://app.example/api/contractProjectvisa/getContractProjectvisaList")
    Call<ResponseBody> getBidProjectList(@FieldMap Map<String, Object> maps);

    /**
     * 提交审批
     */
    @GET("http://app.example/api/contractProjectvisa/submitAct")
    Call<ResponseBody> getBidFileSongshen(@QueryMap Map<String, Object> maps);
}
