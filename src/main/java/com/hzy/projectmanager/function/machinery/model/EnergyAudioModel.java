/*
 * Serves the energy review contract with three EnergyService calls: energy records by a parameter
 * map, a type list keyed by project id and start time, and names by a map. Each method creates the
 * service proxy from RetrofitSingleton and returns an unsent Call.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EnergyAudioContract;
import com.hzy.projectmanager.function.machinery.service.EnergyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 水电费类型
 */
public class EnergyAudioModel implements EnergyAudioContract.Model {

    @Override
    public Call<ResponseBody> getEnergyData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyService.class)
                .getEnergyData(map);
    }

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
