/*
 * Serves a pay-plan list entry form with requests from three services. PayPlanAddService handles
 * project and supplier info, the contact phone and saving. PayPlanDetailService handles preCreate,
 * and PayPlanListAddService handles the settlement list. Each method builds its proxy from the
 * shared Retrofit instance and returns the call unsent.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.PayPlanListAddContract;
import com.hzy.projectmanager.function.money.service.PayPlanAddService;
import com.hzy.projectmanager.function.money.service.PayPlanDetailService;
import com.hzy.projectmanager.function.money.service.PayPlanListAddService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayPlanListAddModel implements PayPlanListAddContract.Model {
    @Override
    public Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).getProjectAndSupInfo(params);
    }

    @Override
    public Call<ResponseBody> getContactPhone(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).getContactPhone(params);
    }
    /**
     * The RequestBody field map and file parts are forwarded untouched to the same save request
     * PayPlanAddModel uses.
     */
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> filePart) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).save(params, filePart);
    }

    @Override
    public Call<ResponseBody> preCreate(Map<String, Object> params) {
        // Same PayPlanDetailService preCreate as PayPlanDetailModel.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanDetailService.class).preCreate(params);
    }

    @Override
    public Call<ResponseBody> getSettlementList(Map<String, Object> params) {
        // Settlement list from PayPlanListAddService, also requested by PayPlanListDetailModel.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListAddService.class).getSettlementList(params);
    }
}
