/*
 * Supplies ten request builders for the management contract, each turning a data map into an
 * unsent Retrofit Call on the shared Retrofit instance. Nine of them go to ManagementService, and
 * only getCountGroupByMonth goes to IncomeContractService. The class keeps no state, so the Calls
 * are independent and can be issued in any order, and each one can be executed or enqueued only
 * once.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contract.service.IncomeContractService;
import com.hzy.projectmanager.function.management.contract.ManagementContract;
import com.hzy.projectmanager.function.management.service.ManagementService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ManagementModel implements ManagementContract.Model {
    @Override
    public Call<ResponseBody> getCostComparison(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getCostComparison(data);
    }

    @Override
    public Call<ResponseBody> getCountGroupByMonth(Map<String, Object> data) {
        // Unlike the other methods, this one targets IncomeContractService, so changes to that
        // interface affect this method.
        return RetrofitSingleton.getInstance().getRetrofit().create(IncomeContractService.class).getCountGroupByMonth(data);
    }

    @Override
    public Call<ResponseBody> getIncomeContractSigned(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getIncomeContractSigned(data);
    }

    @Override
    public Call<ResponseBody> getShouRuContractProportion(Map<String, Object> data) {
        // This and getZhiChuContractProportion below are separate endpoints, and each map is
        // passed on unchanged.
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getShouRuContractProportion(data);
    }

    @Override
    public Call<ResponseBody> getZhiChuContractProportion(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getZhiChuContractProportion(data);
    }

    @Override
    public Call<ResponseBody> getIncomeMoney(Map<String, Object> data) {
        // getIncomeMoney and getPayMoney are likewise two distinct ManagementService calls built
        // in the same way.
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getIncomeMoney(data);
    }

    @Override
    public Call<ResponseBody> getPayMoney(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getPayMoney(data);
    }

    @Override
    public Call<ResponseBody> getRankingOfCustomer(Map<String, Object> data) {
        // The two ranking requests differ only in the service method they call.
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getRankingOfCustomer(data);
    }

    @Override
    public Call<ResponseBody> getRankingOfRegions(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getRankingOfRegions(data);
    }

    @Override
    public Call<ResponseBody> getSmartProgress(Map<String, Object> data) {
        // A new service proxy is created for each request, including this last one.
        return RetrofitSingleton.getInstance().getRetrofit().create(ManagementService.class).getSmartProgress(data);
    }
}
