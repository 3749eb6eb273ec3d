/*
 * Implements the web construction log Model through ConstructionLogAddService's
 * getConstructionLogDetail method.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.WebConstructionLogContract;
import com.hzy.projectmanager.function.construction.service.ConstructionLogAddService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WebConstructionLogModel implements WebConstructionLogContract.Model {

    @Override
    public Call<ResponseBody> getConstructionLogDetail(Map<String, Object> params) {
        // The map is forwarded unchanged, and the returned Call is left for the caller to execute.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                ConstructionLogAddService.class).getConstructionLogDetail(params);
    }
}
