/*
 * Offers three BidMainListService requests: getBidProjectList, bidselfaudit and
 * getProspectingList. Each passes params unchanged and returns an unstarted Call.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidMainListForApprovalDelContract;
import com.hzy.projectmanager.function.bid.service.BidMainListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidMainListForApprovalDelModel implements BidMainListForApprovalDelContract.Model {
    @Override
    public Call<ResponseBody> getBidProjectList(Map<String, Object> params) {
        // BidMainListModel wraps these same endpoints in its first three methods, so any change to
        // them affects both models.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getBidProjectList(params);

    }

    @Override
    public Call<ResponseBody> bidselfaudit(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).bidselfaudit(params);

    }

    @Override
    public Call<ResponseBody> getProspectingList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getProspectingList(params);

    }
}
