/*
 * Reads one bid project, its state and its progress, and calls updateStatus, spread over two
 * service interfaces. getBidProjectById and updateStatus go to BidApprovalDetailService, while
 * getBidState and getBidProgress go to BidApprovalEditService. Each method only forwards the
 * params map and returns a Call for the caller to run.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidApprovalDetailContract;
import com.hzy.projectmanager.function.bid.service.BidApprovalDetailService;
import com.hzy.projectmanager.function.bid.service.BidApprovalEditService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidApprovalDetailModel implements BidApprovalDetailContract.Model {

    @Override
    public Call<ResponseBody> getBidProjectById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalDetailService.class).getBidProjectById(params);
    }

    @Override
    public Call<ResponseBody> getBidState(Map<String, Object> params) {
        // getBidState and getBidProgress use the same BidApprovalEditService endpoints as
        // BidApprovalEditModel, so a change to them affects both models.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalEditService.class).getBidState(params);
    }

    @Override
    public Call<ResponseBody> getBidProgress(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalEditService.class).getBidProgress(params);
    }

    @Override
    public Call<ResponseBody> updateStatus(Map<String, Object> params) {
        // Nothing is sent until the caller enqueues or executes the returned Call.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalDetailService.class).updateStatus(params);
    }
}
