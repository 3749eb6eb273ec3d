/*
 * Creates a MapManagerService proxy from the shared Retrofit instance on each call and returns its
 * real-time location call with the parameters as given.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.helmet.contract.RealTimeContract;
import com.hzy.projectmanager.function.helmet.service.MapManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RealTimeModel implements RealTimeContract.Model {

    @Override
    public Call<ResponseBody> getRealTimeLocation(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(MapManagerService.class)
                .getRealTimeLocation(params);
    }

}
