/*
 * Network calls for adding and confirming costs by hand: save, confirmCost and modifyCost each
 * create a CostConfirmAddForManualService from the shared Retrofit singleton. Each returns the
 * unexecuted Call for the caller's arguments, so running the request and reading the ResponseBody
 * is left to the caller.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.CostConfirmAddForManualContract;
import com.hzy.projectmanager.function.lease.service.CostConfirmAddForManualService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class CostConfirmAddForManualModel implements CostConfirmAddForManualContract.Model {
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> query, List<MultipartBody.Part> imgList) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostConfirmAddForManualService.class).save(query, imgList);
    }

    @Override
    public Call<ResponseBody> confirmCost(Map<String, Object> commitMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostConfirmAddForManualService.class).confirmCost(commitMap);
    }

    @Override
    public Call<ResponseBody> modifyCost(Map<String, Object> commitMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostConfirmAddForManualService.class).modifyCost(commitMap);
    }
}
