/*
 * Builds two tree-edit requests, one for the inspection tree and one for the hazard tree. Each
 * gets an EditNodeTreeService client from the shared Retrofit singleton and returns a Call that is
 * not yet sent.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.EditNodeTreeContract;
import com.hzy.projectmanager.function.safetymanager.service.EditNodeTreeService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全管理-风险管控-修改树目录
 */
public class EditNodeTreeModel implements EditNodeTreeContract.Model {
    // 修改检查树目录
    @Override
    public Call<ResponseBody> requestModifyInspectTreeData(Map<String, Object> requestBody) {
        // The inspection tree edit goes through the service's request method.
        return RetrofitSingleton.getInstance().getRetrofit().create(EditNodeTreeService.class).request(requestBody);
    }
    // 修改整改树目录
    @Override
    public Call<ResponseBody> requestModifyHazardTreeData(Map<String, Object> requestBody) {
        // The hazard tree edit goes through requests, a separate service method, so swapping
        // request and requests would send the edit to the other endpoint.
        return RetrofitSingleton.getInstance().getRetrofit().create(EditNodeTreeService.class).requests(requestBody);
    }
}
