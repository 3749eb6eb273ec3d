/*
 * Serves the quality and safety kanban contract with seven pass-through requests to
 * QualitySafetyKanBanService on the shared Retrofit instance, each turning a map into an unsent
 * Call. The class keeps no state, so the Calls are independent and can be issued in any order.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.QualitySafetyKanBanContract;
import com.hzy.projectmanager.function.management.service.QualitySafetyKanBanService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QualitySafetyKanBanModel implements QualitySafetyKanBanContract.Model {
    @Override
    public Call<ResponseBody> getSaveHidderDangerData(Map<String, Object> db) {
        // The first five methods keep the service's method names as they are.
        return RetrofitSingleton.getInstance().getRetrofit().create(QualitySafetyKanBanService.class).getSaveHidderDangerData(db);
    }

    @Override
    public Call<ResponseBody> getSafeStatistics(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualitySafetyKanBanService.class).getSafeStatistics(db);
    }

    @Override
    public Call<ResponseBody> getEachListCount(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualitySafetyKanBanService.class).getEachListCount(db);
    }

    @Override
    public Call<ResponseBody> getCheckUpStatistical(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualitySafetyKanBanService.class).getCheckUpStatistical(db);
    }

    @Override
    public Call<ResponseBody> getCheckUpResultCount(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(QualitySafetyKanBanService.class).getCheckUpResultCount(db);
    }

    @Override
    public Call<ResponseBody> getEachListCountByCompanyForBi(Map<String, Object> db) {
        // The contract's getEachListCountByCompanyForBi maps to the service's
        // getEachListCountByCompanyForBI, and the two names differ only in the case of the last
        // letter.
        return RetrofitSingleton.getInstance().getRetrofit().create(QualitySafetyKanBanService.class).getEachListCountByCompanyForBI(db);
    }

    @Override
    public Call<ResponseBody> getInspectionQualifiedDataForBi(Map<String, Object> db) {
        // Here the suffix is dropped: getInspectionQualifiedDataForBi calls
        // getInspectionQualifiedData on the service.
        return RetrofitSingleton.getInstance().getRetrofit().create(QualitySafetyKanBanService.class).getInspectionQualifiedData(db);
    }
}
