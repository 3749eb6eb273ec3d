/*
 * Supplies the device list request. Each getList call builds a TripManagmentListService proxy from
 * the shared Retrofit instance. It returns a Call that has not run yet, carrying the map as query
 * parameters; the caller must enqueue or execute it.
 */
package com.hzy.projectmanager.smartsite.trip.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.trip.contract.TripManagmentListContract;
import com.hzy.projectmanager.smartsite.trip.service.TripManagmentListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TripManagmentListModel implements TripManagmentListContract.Model {

    @Override
    public Call<ResponseBody> getList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(TripManagmentListService.class)
                .getList(map);
    }
}
