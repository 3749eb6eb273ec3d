/*
 * Forwards four requests to BidApprovalService: getApprovalManageList, deleteItem, cancemItem and
 * approvalItem. Each passes its params map unchanged and returns an unstarted Call.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidApprovalContract;
import com.hzy.projectmanager.function.bid.service.BidApprovalService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidApprovalModel implements BidApprovalContract.Model {
    @Override
    public Call<ResponseBody> getApprovalManageList(Map<String, Object> params) {
        // Any query keys come only from params, because this model adds nothing to the map.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalService.class).getApprovalManageList(params);
    }

    @Override
    public Call<ResponseBody> deleteItem(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalService.class).deleteItem(params);
    }

    @Override
    public Call<ResponseBody> cancemItem(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalService.class).cancemItem(params);
    }

    @Override
    public Call<ResponseBody> approvalItem(Map<String, Object> params) {
        // Shares this endpoint with BidApprovalEditModel.approvalItem, so both send to the same
        // service method.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalService.class).approvalItem(params);
    }
}
