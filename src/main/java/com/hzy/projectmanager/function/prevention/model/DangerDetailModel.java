/*
 * Builds the danger-detail request by creating a DangerDetailService proxy from the shared
 * Retrofit instance; the call is returned unstarted for the presenter to enqueue.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.DangerDetailContract;
import com.hzy.projectmanager.function.prevention.service.DangerDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DangerDetailModel implements DangerDetailContract.Model {
    @Override
    public Call<ResponseBody> getDangerDetail(Map<String, Object> parameterMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerDetailService.class).getDangerDetail(parameterMap);
    }
}
