/*
 * Maps the six requests of SafeMonitorNewContract onto SafeMonitorNewService through the shared
 * Retrofit instance, each passing its parameter map through and returning an unsent Call. The
 * requests share no state, so the caller may issue them in any order or in parallel, executing or
 * enqueuing each Call once.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.SafeMonitorNewContract;
import com.hzy.projectmanager.function.management.service.SafeMonitorNewService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SafeMonitorNewModel  implements SafeMonitorNewContract.Model{
    @Override
    public Call<ResponseBody> getTowerCraneSosData(Map<String, Object> params) {
        // The three Sos methods and the three after them follow the same one-line pattern, each
        // with its own service proxy.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafeMonitorNewService.class).getTowerCraneSosData(params);
    }

    @Override
    public Call<ResponseBody> getElevatorSosData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(SafeMonitorNewService.class).getElevatorSosData(params);
    }

    @Override
    public Call<ResponseBody> getSafetyHelmetSosData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(SafeMonitorNewService.class).getSafetyHelmetSosData(params);
    }

    @Override
    public Call<ResponseBody> getXieLiao(Map<String, Object> params) {
        // getXieLiao keeps the service's name exactly, so both must change together.
        return RetrofitSingleton.getInstance().getRetrofit().create(SafeMonitorNewService.class).getXieLiao(params);
    }

    @Override
    public Call<ResponseBody> getWaterUse(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(SafeMonitorNewService.class).getWaterUse(params);
    }

    @Override
    public Call<ResponseBody> getElcUse(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(SafeMonitorNewService.class).getElcUse(params);
    }
}
