/*
 * Builds the Retrofit call for the trip device list from a query map that the caller has already
 * filled.
 */
package com.hzy.projectmanager.function.trip.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.trip.contract.TripManagmentListContract;
import com.hzy.projectmanager.function.trip.service.TripManagmentListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TripManagmentListModel implements TripManagmentListContract.Model {

    @Override
    public Call<ResponseBody> getList(Map<String, Object> map) {
        // A new service proxy is made from the shared Retrofit instance on each call, and the Call
        // comes back unexecuted, so the caller must enqueue it.
        return RetrofitSingleton.getInstance().getRetrofit().create(TripManagmentListService.class).getList(map);
    }

}
