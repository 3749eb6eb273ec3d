package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseContractContract;
import com.hzy.projectmanager.function.lease.service.LeaseChooseContractService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Fetches contracts to choose from: creates a LeaseChooseContractService from the shared Retrofit
 * singleton and returns the unexecuted Call for the query map.
 */
public class LeaseChooseContractModel implements LeaseChooseContractContract.Model{
    @Override
    public Call<ResponseBody> getContractList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseChooseContractService.class).getContractList(query);
    }
}
