/*
 * Builds, without sending, the request for the second-level stock type list by passing the
 * caller's map to StockTypeListService through the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.management.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.management.contract.StockTypeListContract;
import com.hzy.projectmanager.function.management.service.StockTypeListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class StockTypeListModel implements StockTypeListContract.Model {

    /**
     * The caller must enqueue or execute the returned Call.
     */
    @Override
    public Call<ResponseBody> getStockSecondTypeList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(StockTypeListService.class).getStockSecondTypeList(map);
    }
}
