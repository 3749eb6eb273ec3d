/*
 * Builds the danger-type list request by creating a DangerTypeService proxy from the shared
 * Retrofit instance; the unstarted call is returned for the presenter to enqueue.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.DangerTypeContract;
import com.hzy.projectmanager.function.prevention.service.DangerTypeService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DangerTypeModel implements DangerTypeContract.Model {
    @Override
    public Call<ResponseBody> getDangerTypeList(Map<String, Object> parameterMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerTypeService.class).getDangerTypeList(parameterMap);
    }
}
