/*
 * Wraps request bodies and ids into unexecuted Retrofit calls: three methods go to
 * BidInvitingPurchasingService and one to LoginService. Nothing is sent here, because the returned
 * Call must still be executed or enqueued by the caller, which also parses the raw ResponseBody.
 * The class holds no fields, so any number of instances behave the same.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.login.service.LoginService;
import com.hzy.projectmanager.information.materials.contract.BidInvitingPurchasingContract;
import com.hzy.projectmanager.information.materials.service.BidInvitingPurchasingService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidInvitingPurchasingModel implements BidInvitingPurchasingContract.Model {

    @Override
    public Call<ResponseBody> getData(RequestBody requestBody) {
        BidInvitingPurchasingService service = RetrofitSingleton.getInstance().getRetrofit().create(BidInvitingPurchasingService.class);
        return service.getData(requestBody);
    }

    @Override
    public Call<ResponseBody> getPurchaseList(RequestBody requestBody) {
        BidInvitingPurchasingService service = RetrofitSingleton.getInstance().getRetrofit().create(BidInvitingPurchasingService.class);
        return service.getPurchaseList(requestBody);
    }

    /**
     * productId and requestBody are forwarded in the same order. How each one maps onto the HTTP
     * request is set by the annotations on BidInvitingPurchasingService, not here.
     */
    @Override
    public Call<ResponseBody> getDetail(String productId, RequestBody requestBody) {
        BidInvitingPurchasingService service = RetrofitSingleton.getInstance().getRetrofit().create(BidInvitingPurchasingService.class);
        return service.getDetail(productId,requestBody);
    }

    /**
     * Uses LoginService rather than the purchasing service, and reuses its requestInformation
     * method.
     */
    @Override
    public Call<ResponseBody> loginInformationRequest(RequestBody requestBody) {
        LoginService service = RetrofitSingleton.getInstance().getRetrofit().create(LoginService.class);
        return service.requestInformation(requestBody);
    }
}
