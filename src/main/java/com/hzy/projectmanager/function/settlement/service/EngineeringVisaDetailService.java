/*
 * Retrofit requests for the engineering visa detail screen: contract types by project, one visa's
 * detail, and a multipart save with attachments.
 */
package com.hzy.projectmanager.function.settlement.service;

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

public interface EngineeringVisaDetailService {
    /**
     * Uses the same path as ContractSettlementDetailService.getContractType, but is sent here as a
     * form-encoded POST.
     */
    @FormUrlEncoded
    @POST("http://app.example//api/contractSettlement/getContractTypeByProjectId")
    Call<ResponseBody> getContractTypeByProjectId(@FieldMap Map<String, Object> map);

    /**
     * Fetches one visa's detail by posting the map as form fields.
     */
    @FormUrlEncoded
    @POST("http://app.example/api/contractProjectvisa/getProjectvisaDetail")
    Call<ResponseBody> getBidFileBuyById(@FieldMap Map<String, Object> maps);

    /**
     * 保存工程签证
     */
    @Multipart
    @POST("http://app.example/api/contractProjectvisa/save")
    Call<ResponseBody> saveConstructionLog(@PartMap Map<String, RequestBody> modelMap, @Part List<MultipartBody.Part> file);
}
