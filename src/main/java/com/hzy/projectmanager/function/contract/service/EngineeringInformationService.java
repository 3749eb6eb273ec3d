package com.hzy.projectmanager.function.contract.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 包名：com.hzy.projectmanager.function.contract.service
 */
public interface EngineeringInformationService {

    /**
     * 工程资料列表
     */
    @FormUrlEncoded
    @POST("http://api.example/api/contract/getContractTypeInfoList")
    Call<ResponseBody> getContractTypeInfoList(@FieldMap Map<String, Object> parameter);
}
