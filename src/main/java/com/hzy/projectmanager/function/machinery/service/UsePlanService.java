/*
 * Manages the demand plan list. A paged, filtered GET lists plans, form posts approve or withdraw
 * one, a DELETE with a body removes plans, and lookups load creators and types for the filters.
 */
package com.hzy.projectmanager.function.machinery.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsePlanService {
    /**
     * Any null filter is left out of the query, so only pageNo and pageSize are always sent, since
     * they are ints.
     */
    @GET("http://portal.example/api/equipment/plan/demandPlanList")
    Call<ResponseBody> getContractData(@Query("uuid") String uuid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize
            , @Query("planName") String planName, @Query("projectId") String projectId, @Query("applyStartDate") String startDate
            , @Query("applyEndDate") String endDate, @Query("applyPerson") String applyPerson, @Query("approvalState") String approvalState
            , @Query("typeId") String typeId);

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/plan/approval")
    Call<ResponseBody> sendApproval(@FieldMap Map<String, Object> parmars);

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/plan/cancelAct")
    Call<ResponseBody> sendReback(@FieldMap Map<String, Object> parmars);

    @HTTP(method = "DELETE", path = "http://portal.example/api/equipment/plan/delete", hasBody = true)
    Call<ResponseBody> delPlanData(@Body RequestBody body);

    /**
     * The uuid is URL-encoded into the path segment, and Retrofit throws if it is null instead of
     * building the request.
     */
    @GET("http://portal.example/api/equipment/plan/selectCreateUserList/{uuid}")
    Call<ResponseBody> getUserList(@Path("uuid") String uuid);

    /**
     * Same type lookup as UsePlanCreateService, here used to supply the typeId filter of the list
     * query.
     */
    @GET("http://portal.example/api/equipment/inout/getTypeList")
    Call<ResponseBody> getTypeList(@Query("uuid") String uuid, @Query("type") String type);

}
