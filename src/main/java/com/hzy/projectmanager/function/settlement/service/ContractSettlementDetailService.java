/*
 * Retrofit requests behind the contract settlement detail screen. They read a settlement, its
 * approval flow, the bond list, contract types, settlement methods and actual cost types; they
 * also save with attachments, start approval, and read, confirm or change the audited amount.
 * Reads use GET with query maps, while the audit writes and the cost lookup post form fields, and
 * the save call is multipart.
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
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * sendApproval matches ContractSettlementService.sendApproval, getData matches
 * BondService.getData, and getContractType reads the same path that EngineeringVisaDetailService
 * posts to. getMethodType uses a shared dictionary endpoint. saveData sends each map entry as a
 * named part and every element of the file list as its own part.
 */
public interface ContractSettlementDetailService {
    /**
     * 合同结算详情
     */
    @GET("http://app.example/api/contractSettlement/info")
    Call<ResponseBody> getDetail(@QueryMap Map<String, Object> map);

    /**
     * 合同结算流程列表
     */
    @GET("http://app.example/api/contractSettlement/getContractSettlementFlowList")
    Call<ResponseBody> getDanData(@QueryMap Map<String, Object> map);

    /**
     * 保证金
     */
    @GET("http://app.example/api/contractSettlement/getContractBondList")
    Call<ResponseBody> getData(@QueryMap Map<String, Object> map);

    /**
     * 合同类别
     */
    @GET("http://app.example/api/contractSettlement/getContractTypeByProjectId")
    Call<ResponseBody> getContractType(@QueryMap Map<String, Object> map);

    /**
     * 保存合同结算
     */
    @Multipart
    @POST("http://app.example/api/contractSettlement/save")
    Call<ResponseBody> saveData(@PartMap Map<String, RequestBody> modelMap, @Part List<MultipartBody.Part> file);

    /**
     * 发起审批
     */
    @GET("http://app.example/api/contractSettlement/approval")
    Call<ResponseBody> sendApproval(@QueryMap Map<String, Object> map);

    /**
     * 审批的审核金额
     */
    @GET("http://app.example/api/contractAuditmoneyChange/updateAuditMoney")
    Call<ResponseBody> getApprovalDetail(@QueryMap Map<String, Object> map);

    /**
     * 确认审核金额
     */
    @FormUrlEncoded
    @POST("http://app.example/api/contractSettlement/comfirmAuditMoney")
    Call<ResponseBody> saveSdMoney(@FieldMap Map<String, Object> map);

    /**
     * 保存修改的审核金额
     */
    @FormUrlEncoded
    @POST("http://app.example/api/contractAuditmoneyChange/doUpdateAuditMoney")
    Call<ResponseBody> saveSdApprovalMoney(@FieldMap Map<String, Object> map);

    /**
     * 结算方式
     */
    @GET("http://app.example/api/dict/getCommonDictValue")
    Call<ResponseBody> getMethodType(@QueryMap Map<String, Object> map);

    /**
     * 实际成本
     */
    @FormUrlEncoded
    @POST("http://app.example/api/budgetcost/costCbs")
    Call<ResponseBody> getActualCostTypeList(@FieldMap Map<String, Object> map);
}
