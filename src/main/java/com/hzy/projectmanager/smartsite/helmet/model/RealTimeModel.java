/*
 * Builds the real-time location request: takes the shared Retrofit from RetrofitSingleton, creates
 * a MapManagerService proxy and returns that service's Call for the given map, leaving execution
 * to the caller.
 */
package com.hzy.projectmanager.smartsite.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.helmet.contract.RealTimeContract;
import com.hzy.projectmanager.smartsite.helmet.service.MapManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RealTimeModel implements RealTimeContract.Model {
    @Override
    public Call<ResponseBody> getRealTimeLocation(Map<String, Object> map) {
        RetrofitSingleton singleton = RetrofitSingleton.getInstance();
        Retrofit retrofit = singleton.getRetrofit();
        MapManagerService service = retrofit.create(MapManagerService.class);
        return service.getRealTimeLocation(map);
    }
}
