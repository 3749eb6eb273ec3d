/*
 * Provides two EnergyService lookups: a type list filtered by project id and start time, and a
 * name list driven by a parameter map, which getTypeName forwards to the service's getNameList
 * endpoint. Both return unsent Calls.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EnergyContract;
import com.hzy.projectmanager.function.machinery.service.EnergyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 水电费类型
 */
public class EnergyModel implements EnergyContract.Model {

    @Override
    public Call<ResponseBody> getTypeList(String projectId, String startTime) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyService.class)
                .getTypeList(projectId, startTime);
    }

    @Override
    public Call<ResponseBody> getTypeName(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyService.class)
                .getNameList(map);
    }
}
