package com.hzy.projectmanager.information.main.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 请求
 */
public interface InformationService {

    /**
     * 查询认证信息
     */
    @POST("https://erp.vendor.example/shareclient/#user/certification/Query")
    Call<ResponseBody> querySubmit(@Header("tokenId") String tokenId);

    /**
     * 请求物料分类
     */
    @POST("https://erp.vendor.example/shareclient/#common/price/index/type")
    Call<ResponseBody> getHqMaterials(@Body RequestBody requestBody);

    /**
     * 请求图表信息
     */
    @POST("https://erp.vendor.example/shareclient/#common/price/index/chartInfo")
    Call<ResponseBody> getHqMaterialsChartInfo(@Body RequestBody requestBody);

    /**
     * 请求列表信息
     */
    @POST("https://erp.vendor.example/shareclient/#common/datePrice/index/skuInfoArray")
    Call<ResponseBody> getHqMaterialsListInfo(@Body RequestBody requestBody);

    /**
     * 请求城市信息
     */
    @POST("https://erp.vendor.example/shareclient/#common/price/index/addr")
    Call<ResponseBody> getHqCity();

    /**
     * 请求详情的chart数据
     */
    @POST("https://erp.vendor.example/shareclient/#common/price/index/chartInfoDetail")
    Call<ResponseBody> getChartInfoDetail(@Body RequestBody requestBody);
}
