/*
 * Gathers every request a pay-plan entry form needs and draws them from three services.
 * PayPlanAddService supplies project and supplier info, the contact phone, the contract list and
 * saving. PayPlanDetailService supplies preCreate, and SubJectChooseService supplies the CBS list.
 * Each method builds its proxy from the shared Retrofit instance and returns an unsent Call, and
 * no state is kept between calls.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.PayPlanAddContract;
import com.hzy.projectmanager.function.money.service.PayPlanAddService;
import com.hzy.projectmanager.function.money.service.PayPlanDetailService;
import com.hzy.projectmanager.function.money.service.SubJectChooseService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayPlanAddModel implements PayPlanAddContract.Model {

    @Override
    public Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).getProjectAndSupInfo(params);
    }

    @Override
    public Call<ResponseBody> getContactPhone(Map<String, Object> params) {
        // Same PayPlanAddService request as PayPlanListAddModel's getContactPhone.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).getContactPhone(params);
    }

    @Override
    public Call<ResponseBody> getContractListForInfo(Map<String, Object> params) {
        // This contract list comes from PayPlanAddService; PayPlanDetailModel's method of the same
        // name calls PayPlanDetailService instead.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).getContractListForInfo(params);
    }

    /**
     * Text fields arrive already wrapped as RequestBody values keyed by name, and files as ready
     * parts. Both are passed through unchanged, so encoding them is the caller's job.
     */
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> filePart) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanAddService.class).save(params, filePart);
    }

    @Override
    public Call<ResponseBody> preCreate(Map<String, Object> params) {
        // Borrowed from PayPlanDetailService, the same preCreate used by PayPlanDetailModel,
        // PayPlanListAddModel and PayPlanListDetailModel.
        return RetrofitSingleton.getInstance().getRetrofit().create(PayPlanDetailService.class).preCreate(params);
    }

    @Override
    public Call<ResponseBody> getCbsList(Map<String, Object> params) {
        // Same request SubJectChooseModel makes.
        return RetrofitSingleton.getInstance().getRetrofit().create(SubJectChooseService.class).getCbsList(params);
    }
}
