/*
 * Loads detail data by sending the parameter map to ReturnMoneyBookDetailService's preCreate and
 * returning the pending call.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyBookDetailContract;
import com.hzy.projectmanager.function.money.service.ReturnMoneyBookDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReturnMoneyBookDetailModel implements ReturnMoneyBookDetailContract.Model {

    @Override
    public Call<ResponseBody> preCreate(Map<String, Object> params) {
        // This preCreate belongs to ReturnMoneyBookDetailService, not to PayPlanDetailService or
        // SupplierContactListService, which have methods of the same name.
        return RetrofitSingleton.getInstance().getRetrofit().create(ReturnMoneyBookDetailService.class).preCreate(params);
    }
}
