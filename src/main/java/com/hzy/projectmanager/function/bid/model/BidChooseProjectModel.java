/*
 * Exposes the single BidChooseProjectService method, request, and forwards params unchanged. The
 * returned Call is run by the caller, and because a Retrofit Call executes only once, sending it
 * again needs clone().
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidChooseProjectContract;
import com.hzy.projectmanager.function.bid.service.BidChooseProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidChooseProjectModel implements BidChooseProjectContract.Model {
    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidChooseProjectService.class).request(params);
    }
}
