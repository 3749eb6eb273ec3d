/*
 * Returns an unexecuted Retrofit call for energy records from EnergyService, the same endpoint
 * used by the online and review energy models, forwarding the caller's map unchanged.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EnergyOfflineContract;
import com.hzy.projectmanager.function.machinery.service.EnergyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 水电费类型
 */
public class EnergyOfflineModel implements EnergyOfflineContract.Model {

    @Override
    public Call<ResponseBody> getEnergyData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyService.class)
                .getEnergyData(map);
    }
}
