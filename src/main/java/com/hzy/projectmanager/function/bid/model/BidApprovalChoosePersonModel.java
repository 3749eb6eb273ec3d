/*
 * Fetches the user list through BidApprovalEditService, whose proxy is built from the shared
 * RetrofitSingleton, and returns that Call with params passed on unchanged.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidApprovalChoosePersonContract;
import com.hzy.projectmanager.function.bid.service.BidApprovalEditService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidApprovalChoosePersonModel implements BidApprovalChoosePersonContract.Model {
    @Override
    public Call<ResponseBody> getUserList(Map<String, Object> params) {
        // The Call is not started here; the caller must enqueue or execute it, and a Retrofit Call
        // can run only once.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalEditService.class).getUserList(params);
    }
}
