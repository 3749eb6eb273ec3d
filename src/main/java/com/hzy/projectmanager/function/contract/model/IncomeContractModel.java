/*
 * Gathers seven counting and totalling requests: each method builds an IncomeContractService proxy
 * from the shared Retrofit instance and returns the matching call with the caller's parameter map.
 * The methods are independent, share no state and can be called in any order; none sends anything
 * until its Call is executed or enqueued.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.contract.IncomeContractContract;
import com.hzy.projectmanager.function.contract.service.IncomeContractService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IncomeContractModel implements IncomeContractContract.Model {


    @Override
    public Call<ResponseBody> getCurrentContractCount(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getCurrentContractCount(params);
    }

    @Override
    public Call<ResponseBody> getCountGroupByMonth(Map<String, Object> params) {
        // Counts grouped by month; getTotalMoneyGroupByMonth below groups money by month through a
        // separate service method.
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getCountGroupByMonth(params);
    }

    @Override
    public Call<ResponseBody> getProjectTypeCount(Map<String, Object> params) {
        // Counts by project type; getContractTypeCount below groups by contract type through
        // another service method.
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getProjectTypeCount(params);
    }

    @Override
    public Call<ResponseBody> getTotalMoneyGroupByMonth(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getTotalMoneyGroupByMonth(params);
    }

    @Override
    public Call<ResponseBody> getCountGroupByStatus(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getCountGroupByStatus(params);
    }

    @Override
    public Call<ResponseBody> getTotalMoneyByCustomer(Map<String, Object> params) {
        // Totals money per customer; like the others, it differs only in which service method it
        // calls.
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getTotalMoneyByCustomer(params);
    }

    @Override
    public Call<ResponseBody> getContractTypeCount(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getContractTypeCount(params);
    }
}
