/*
 * Maps the material kanban contract's eight requests onto MaterialKanBanService through the shared
 * Retrofit instance, each taking a parameter map and returning an unsent Call. No state is kept,
 * so the requests are independent and the caller decides their order and when to run them.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.MaterialKanBanContract;
import com.hzy.projectmanager.function.management.service.MaterialKanBanService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MaterialKanBanModel implements MaterialKanBanContract.Model {
    @Override
    public Call<ResponseBody> getPurchaseVolume(Map<String, Object> db) {
        // Each method creates a fresh service proxy from the singleton.
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getPurchaseVolume(db);
    }

    @Override
    public Call<ResponseBody> getPurchaseProject(Map<String, Object> db) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getPurchaseProject(db);
    }

    @Override
    public Call<ResponseBody> getInnerStockDetailProject(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getInnerStockDetailProject(data);
    }

    @Override
    public Call<ResponseBody> getStockSecondType(Map<String, Object> data) {
        // The names differ here: the contract's getStockSecondType calls the service's
        // getStockSecondTypeChartData, so a search by the contract name alone misses the endpoint.
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getStockSecondTypeChartData(data);
    }

    @Override
    public Call<ResponseBody> getStockProject(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getStockProject(data);
    }

    @Override
    public Call<ResponseBody> getMaterielList(Map<String, Object> data) {
        // MaterityListChooseModel calls this same service method.
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getMaterielList(data);
    }

    @Override
    public Call<ResponseBody> getInnerStockDetailPriceCurve(Map<String, Object> data) {
        // As in the other methods, the map goes through unchanged and the Call can run only once.
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getInnerStockDetailPriceCurve(data);
    }

    @Override
    public Call<ResponseBody> getTodayStockCount(Map<String, Object> data) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MaterialKanBanService.class).getTodayStockCount(data);
    }
}
