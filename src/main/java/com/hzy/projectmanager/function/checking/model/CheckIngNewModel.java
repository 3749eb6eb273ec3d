/*
 * Builds the Retrofit calls used by the newer attendance screen. Each method gets a
 * CheckIngNewService proxy from the shared Retrofit instance, passes the caller's map through
 * unchanged and returns a Call that has not been started. Nothing is kept between calls, and the
 * caller must enqueue or execute the Call.
 */
package com.hzy.projectmanager.function.checking.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.checking.contract.CheckIngNewContract;
import com.hzy.projectmanager.function.checking.service.CheckIngNewService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CheckIngNewModel implements CheckIngNewContract.Model {
    @Override
    public Call<ResponseBody> getPeopleInfo(Map<String, Object> params) {
        // A new service proxy is created on every call.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CheckIngNewService.class).getPeopleInfo(params);
    }
    @Override
    public Call<ResponseBody> getCheckIn(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CheckIngNewService.class).getCheckIn(params);
    }
    @Override
    public Call<ResponseBody> getAttendanceInfoList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(CheckIngNewService.class).getAttendanceInfoList(params);
    }
}
