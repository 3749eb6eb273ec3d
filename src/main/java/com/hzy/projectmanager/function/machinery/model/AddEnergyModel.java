/*
 * Supplies the energy-entry contract with four unexecuted Retrofit calls. Each method asks the
 * shared RetrofitSingleton's Retrofit for an AddEnergyService proxy and invokes one endpoint on
 * it. The class holds no fields, so callers own each returned Call and decide when to run it with
 * execute or enqueue.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.AddEnergyContract;
import com.hzy.projectmanager.function.machinery.service.AddEnergyService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddEnergyModel implements AddEnergyContract.Model {

    @Override
    public Call<ResponseBody> getEnergyData() {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddEnergyService.class)
                .getEnergyTypeData();
    }

    @Override
    public Call<ResponseBody> updateEnergy(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddEnergyService.class)
                .updateEnergy(map);
    }

    @Override
    public Call<ResponseBody> confirmEnergy(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddEnergyService.class)
                .confirmEnergy(map);
    }

    /**
     * Sends the form fields as named RequestBody parts together with the file parts in list,
     * passing both through unchanged.
     */
    @Override
    public Call<ResponseBody> saveEnergy(Map<String, RequestBody> map1, List<MultipartBody.Part> list) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddEnergyService.class)
                .saveEnergy(map1, list);
    }
}
