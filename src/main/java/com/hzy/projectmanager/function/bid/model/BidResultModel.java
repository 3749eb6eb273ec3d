/*
 * Exposes the bid-result list, delete, cancel and approval requests as Retrofit calls that have
 * not yet run. Each method builds a BidResultService proxy from the shared Retrofit instance and
 * passes its map straight through, so the caller must enqueue or execute the returned Call once.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidResultContract;
import com.hzy.projectmanager.function.bid.service.BidResultService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidResultModel implements BidResultContract.Model {
    @Override
    public Call<ResponseBody> getApprovalManageList(Map<String, Object> list) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidResultService.class).getApprovalManageList(list);
    }

    @Override
    public Call<ResponseBody> deleteItem(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidResultService.class).deleteItem(map);
    }



    /**
     * Forwards to the service method of the same name and sends the map unchanged.
     */
    @Override
    public Call<ResponseBody> cancemItem(Map<String, Object>map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidResultService.class).cancemItem(map);
    }

    @Override
    public Call<ResponseBody> approvalItem(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidResultService.class).approvalItem(map);
    }
}
