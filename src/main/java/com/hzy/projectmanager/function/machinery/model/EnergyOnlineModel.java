/*
 * Returns an unexecuted Retrofit call that loads energy records through EnergyService's
 * getEnergyData, passing the caller's parameter map straight through; its request is identical to
 * the offline energy model's.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EnergyOnlineContract;
import com.hzy.projectmanager.function.machinery.service.EnergyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 水电费类型
 */
public class EnergyOnlineModel implements EnergyOnlineContract.Model {

    @Override
    public Call<ResponseBody> getEnergyData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyService.class)
                .getEnergyData(map);
    }
}
