/*
 * Every method here creates a PersonDistributionService proxy from the shared Retrofit singleton
 * and returns the matching call with the given parameter map passed on. Execution is left to the
 * caller. The service comes from the smartsite package, not function.helmet.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.helmet.contract.PersonDistributionContract;
import com.hzy.projectmanager.smartsite.helmet.service.PersonDistributionService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PersonDistributionModel implements PersonDistributionContract.Model {

    @Override
    public Call<ResponseBody> getProjectMap(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getProjectMap(params);
    }

    @Override
    public Call<ResponseBody> getStatusByProject(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getStatusByProject(params);
    }

    @Override
    public Call<ResponseBody> getDeviceLocation(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getDeviceLocation(map);
    }

    /**
     * Same request name as RealTimeModel.getRealTimeLocation, but routed through
     * PersonDistributionService rather than MapManagerService.
     */
    @Override
    public Call<ResponseBody> getRealTimeLocation(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getRealTimeLocation(map);
    }

    @Override
    public Call<ResponseBody> getClassGroupList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PersonDistributionService.class).getClassGroupList(map);
    }
}
