/*
 * Builds the Retrofit request for supply detail by posting a request body, built by the caller, to
 * the getPeopleInfoDetail method of SupplyDetailService.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.SupplyDetailContract;
import com.hzy.projectmanager.information.materials.service.SupplyDetailService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 供应 详情 model
 */

public class SupplyDetailModel implements SupplyDetailContract.Model {
    @Override
    public Call<ResponseBody> getinfo(RequestBody body) {
        // Returns an unstarted Call, so the caller must prepare the body and then enqueue the
        // call.
        return RetrofitSingleton.getInstance().getRetrofit().create(SupplyDetailService.class).getPeopleInfoDetail(body);
    }
}
