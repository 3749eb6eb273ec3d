/*
 * Exposes the pay-plan list query and the actions run on its entries (submit, pay confirmation,
 * payment cancel, cancel, abolish and delete), all through PayPlanListService. Each method builds
 * a fresh proxy from the shared Retrofit instance, forwards the parameter map unchanged and
 * returns an unsent call.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.PayPlanListContract;
import com.hzy.projectmanager.function.money.service.PayPlanListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayPlanListModel implements PayPlanListContract.Model {
    @Override
    public Call<ResponseBody> getPaymentList(Map<String, Object> params) {
        // The list query; the others change server state.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListService.class).getPaymentList(params);
    }

    @Override
    public Call<ResponseBody> superSubmitAct(Map<String, Object> params) {
        // The parameter map must already identify the target record, because nothing here adds
        // keys.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListService.class).superSubmitAct(params);
    }

    @Override
    public Call<ResponseBody> payConfirm(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListService.class).payConfirm(params);
    }

    @Override
    public Call<ResponseBody> cancelPayment(Map<String, Object> params) {
        // Maps to cancelPayment, a different service method from cancelAct below.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListService.class).cancelPayment(params);
    }

    @Override
    public Call<ResponseBody> cancelAct(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListService.class).cancelAct(params);
    }

    @Override
    public Call<ResponseBody> abolishData(Map<String, Object> params) {
        // Maps to abolishData, kept apart from delete.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListService.class).abolishData(params);
    }

    @Override
    public Call<ResponseBody> delete(Map<String, Object> params) {
        // Each action call runs only once; retries need a clone or a new call.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanListService.class).delete(params);
    }
}
