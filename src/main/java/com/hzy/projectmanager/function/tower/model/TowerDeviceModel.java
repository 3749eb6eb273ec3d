/*
 * Builds the device position request by creating a service proxy from the shared Retrofit instance
 * on every call and handing back the unsent Call for the presenter to enqueue.
 */
package com.hzy.projectmanager.function.tower.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.tower.contract.TowerDeviceContract;
import com.hzy.projectmanager.function.tower.service.TowerDeviceService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TowerDeviceModel implements TowerDeviceContract.Model {


    @Override
    public Call<ResponseBody> getPositionList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TowerDeviceService.class).getPositionList(map);
    }
}
