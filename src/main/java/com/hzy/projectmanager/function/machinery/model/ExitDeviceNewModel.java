/*
 * Lists and confirms daily fees through ExitDeviceNewService; both methods return unsent Calls
 * built from RetrofitSingleton.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.ExitDeviceNewContract;
import com.hzy.projectmanager.function.machinery.service.ExitDeviceNewService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExitDeviceNewModel implements ExitDeviceNewContract.Model {

    @Override
    public Call<ResponseBody> getDailyFeeList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ExitDeviceNewService.class)
                .getData(map);
    }

    @Override
    public Call<ResponseBody> confirmDailyFee(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ExitDeviceNewService.class)
                .sendFee(map);
    }
}
