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
public interface ConstructionContractLedgerService {

    /**
     * 施工合同台账列表
     */
    @FormUrlEncoded
    @POST("http://api.example/api/contract/getContractReport")
    Call<ResponseBody> getContractReport(@FieldMap Map<String, Object> parameter);
}
