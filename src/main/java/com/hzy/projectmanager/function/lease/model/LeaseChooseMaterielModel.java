package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseMaterielContract;
import com.hzy.projectmanager.function.lease.service.LeaseChooseMaterielService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Fetches material info to choose from: creates a LeaseChooseMaterielService from the shared
 * Retrofit singleton and returns the unexecuted Call for the query map.
 */
public class LeaseChooseMaterielModel implements LeaseChooseMaterielContract.Model{
    @Override
    public Call<ResponseBody> getMaterielInfoList(Map<String, Object> query) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseChooseMaterielService.class).getMaterielInfoList(query);
    }
}
