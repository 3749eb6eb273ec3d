/*
 * Backs the labour kanban contract with nine pass-through methods, each forwarding its parameter
 * map to the matching LabourKanBanService method on the shared Retrofit instance. No state is
 * held, and the Calls are returned unsent and independent of one another, so a caller can issue
 * them in any order. Each Call can run only once.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.LabourKanBanContract;
import com.hzy.projectmanager.function.management.service.LabourKanBanService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LabourKanBanModel implements LabourKanBanContract.Model {
    @Override
    public Call<ResponseBody> getTeamEntranceData(Map<String, Object> db) {
        // Every method here builds a new service proxy through Retrofit.create before making its
        // Call.
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).getTeamEntranceData(db);
    }

    @Override
    public Call<ResponseBody> getPresentBarChartData(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).getPresentBarChartData(db);
    }

    @Override
    public Call<ResponseBody> getRequestData(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).getRequestData(db);
    }

    @Override
    public Call<ResponseBody> getInsiteCount(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).getInsiteCount(db);
    }

    /**
     * From here on the parameter is named map rather than db, but it is forwarded in the same way.
     */
    @Override
    public Call<ResponseBody> selectXcsstjb(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).selectXcsstjb(map);
    }

    @Override
    public Call<ResponseBody> selectXcssqk(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).selectXcssqk(map);
    }

    @Override
    public Call<ResponseBody> selectYgtj(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).selectYgtj(map);
    }

    @Override
    public Call<ResponseBody> selectGztjForKb(Map<String, Object> map) {
        // Each method name here matches its service method exactly, so the two must be changed
        // together.
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).selectGztjForKb(map);
    }

    @Override
    public Call<ResponseBody> selectXccrqkForKb(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LabourKanBanService.class).selectXccrqkForKb(map);
    }
}
