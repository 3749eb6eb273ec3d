/*
 * Returns an unexecuted Retrofit call that fetches a detail by pkId through
 * JointPurchasingDetailService, and the caller runs it and parses the raw response body.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.JointPurchasingDetailContract;
import com.hzy.projectmanager.information.materials.service.JointPurchasingDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class JointPurchasingDetailModel implements JointPurchasingDetailContract.Model {
    /**
     * The service proxy is created on every call, and no state is kept.
     */
    @Override
    public Call<ResponseBody> getDetail(String pkId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(JointPurchasingDetailService.class)
                .getDetail(pkId);
    }
}
