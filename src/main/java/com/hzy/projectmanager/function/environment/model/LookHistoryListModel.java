/*
 * Builds the request for environment alarm history. Each call creates a LookHistoryListService
 * proxy from the shared Retrofit instance and returns a Call that has not started, with the map as
 * parameters. The presenter enqueues it.
 */
package com.hzy.projectmanager.function.environment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.environment.contract.LookHistoryListContract;
import com.hzy.projectmanager.function.environment.service.LookHistoryListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 获取环境监测报警历史数据 Model层
 */
public class LookHistoryListModel implements LookHistoryListContract.Model {

    @Override
    public Call<ResponseBody> getInvoiceById(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(LookHistoryListService.class).getInvoiceById(map);
    }
}
