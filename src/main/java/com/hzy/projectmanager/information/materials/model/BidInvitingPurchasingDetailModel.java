/*
 * Builds the Retrofit request that fetches one bidding or purchasing record by id through
 * BidInvitingPurchasingDetailService.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.BidInvitingPurchasingDetailContract;
import com.hzy.projectmanager.information.materials.service.BidInvitingPurchasingDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 竞价、采购 详情 Model
 */

public class BidInvitingPurchasingDetailModel implements BidInvitingPurchasingDetailContract.Model {
    @Override
    public Call<ResponseBody> getDetail(String id) {
        // The Call returned here is unstarted. The presenter's getDetail enqueues it with its
        // shared callback.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidInvitingPurchasingDetailService.class).getDetail(id);
    }
}
