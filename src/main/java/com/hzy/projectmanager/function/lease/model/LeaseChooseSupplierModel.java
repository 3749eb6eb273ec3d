package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseSupplierContract;
import com.hzy.projectmanager.function.lease.service.LeaseChooseSupplierService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Fetches suppliers to choose from: creates a LeaseChooseSupplierService from the shared Retrofit
 * singleton and returns the unexecuted Call for the map.
 */
public class LeaseChooseSupplierModel implements LeaseChooseSupplierContract.Model {
    @Override
    public Call<ResponseBody> getSupplierList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseChooseSupplierService.class).getSupplierList(map);
    }
}
