/*
 * Reads three records through BidMainListDetailService: getBidFileBuyById, getBidSelfauditById and
 * getProspectingId. Each forwards params and returns an unstarted Call.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidMainListDetailContract;
import com.hzy.projectmanager.function.bid.service.BidMainListDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidMainListDetailModel implements BidMainListDetailContract.Model {

    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> params) {
        // BidMainListEditModel calls the same three endpoints, so changes to their parameters
        // affect both models.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListDetailService.class).getBidFileBuyById(params);
    }

    @Override
    public Call<ResponseBody> getBidSelfauditById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListDetailService.class).getBidSelfauditById(params);
    }

    @Override
    public Call<ResponseBody> getProspectingId(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListDetailService.class).getProspectingId(params);
    }
}
