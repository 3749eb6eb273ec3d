/*
 * Backs the energy detail contract with five EnergyDetailService calls: record detail, the energy
 * type list, saving a record, header data and deletion. Every method obtains the service through
 * RetrofitSingleton and returns a Call that does nothing until it is executed or enqueued.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EnergyDetailContract;
import com.hzy.projectmanager.function.machinery.service.EnergyDetailService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * 添加水电费
 */
public class EnergyDetailModel implements EnergyDetailContract.Model {

    @Override
    public Call<ResponseBody> getDetailData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyDetailService.class)
                .getEnergyData(map);
    }

    @Override
    public Call<ResponseBody> getEnergyData() {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyDetailService.class)
                .getEnergyTypeData();
    }

    @Override
    public Call<ResponseBody> saveEnergy(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyDetailService.class)
                .saveEnergy(requestBody);
    }

    @Override
    public Call<ResponseBody> getHeadData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyDetailService.class)
                .getHead(map);
    }

    @Override
    public Call<ResponseBody> doDel(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EnergyDetailService.class).doDel(map);
    }
}
