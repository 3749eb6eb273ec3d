/*
 * Supports creating or editing a demand plan. getPlanNo fetches a plan number, getPlanDetail loads
 * an existing plan, and the type and materiel lookups supply choices. sendLeaveRequest adds the
 * plan, sendUpdateRequest updates it, and sendApproval submits it as form fields.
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
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UsePlanCreateService {
    @GET("http://portal.example/api/equipment/plan/getDemandPlanNo")
    Call<ResponseBody> getPlanNo(@Query("uuid") String uuid);

    @GET("http://portal.example/api/equipment/plan/selectDemandPlanDetailById")
    Call<ResponseBody> getPlanDetail(@QueryMap Map<String, Object> parmars);

    @GET("http://portal.example/api/equipment/inout/getTypeList")
    Call<ResponseBody> getTypeList( @Query("uuid") String uuid,@Query("type") String type);

    /**
     * Filters materiel by one typeId; passing null drops the parameter, so the request carries no
     * filter.
     */
    @GET("http://portal.example/api/equipment/plan/selectMaterielInfoList")
    Call<ResponseBody> getNameList(@Query("typeId") String typeId);

    /**
     * Creation posts a caller-built body unchanged, so that body sets the content type the server
     * receives.
     */
    @POST("http://portal.example/api/equipment/plan/add")
    Call<ResponseBody> sendLeaveRequest(@Body RequestBody body);
    /**
     * Updates use PUT with the same kind of caller-built body, while creation uses POST.
     */
    @PUT("http://portal.example/api/equipment/plan/update")
    Call<ResponseBody> sendUpdateRequest(@Body RequestBody body);

    @FormUrlEncoded
    @POST("http://portal.example/api/equipment/plan/approval")
    Call<ResponseBody> sendApproval(@FieldMap Map<String, Object> parmars);
}
