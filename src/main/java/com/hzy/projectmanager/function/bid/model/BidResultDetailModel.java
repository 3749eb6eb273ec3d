/*
 * Loads a bid result through ResultEditService.getBidResultById rather than through a detail
 * service, forwarding params unchanged and returning the unstarted Call.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidResultDetailContract;
import com.hzy.projectmanager.function.bid.service.ResultEditService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidResultDetailModel implements BidResultDetailContract.Model {
    @Override
    public Call<ResponseBody> getBidResultById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ResultEditService.class).getBidResultById(params);
    }
}
