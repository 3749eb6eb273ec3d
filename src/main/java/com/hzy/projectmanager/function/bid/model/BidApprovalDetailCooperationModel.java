/*
 * Wraps three BidApprovalDetailCooperationService requests: getUnitCompanyList, deletaConfirm and
 * save. Each forwards its argument unchanged and returns a Retrofit Call that the caller must run.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidApprovalDetailCooperationContract;
import com.hzy.projectmanager.function.bid.service.BidApprovalDetailCooperationService;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidApprovalDetailCooperationModel implements BidApprovalDetailCooperationContract.Model {

    @Override
    public Call<ResponseBody> getUnitCompanyList(Map<String, Object> params) {
        // The service proxy is built from the shared RetrofitSingleton on every call and is not
        // kept in a field.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalDetailCooperationService.class).getUnitCompanyList(params);
    }

    @Override
    public Call<ResponseBody> deletaConfirm(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalDetailCooperationService.class).deletaConfirm(params);
    }

    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> params) {
        // Unlike the other two methods, save takes RequestBody values, so callers must wrap each
        // field as a RequestBody before passing the map.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalDetailCooperationService.class).save(params);
    }
}
