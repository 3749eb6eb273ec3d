/*
 * Builds the calls for the unconfirmed-cost screen: listing daily fees and confirming costs
 * through NoConfirmCostService. This service is separate from the one behind the equipment detail
 * model's getDailyFeeList.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.NoConfirmCostContract;
import com.hzy.projectmanager.function.lease.service.NoConfirmCostService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: NoConfirmCostModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class NoConfirmCostModel implements NoConfirmCostContract.Model{

    @Override
    public Call<ResponseBody> getDailyFeeList(Map<String,Object> map) {
        // The map is forwarded unchanged, and the Call is returned unsent.
        return RetrofitSingleton.getInstance().getRetrofit().create(NoConfirmCostService.class)
                .getDailyFeeList(map);
    }

    @Override
    public Call<ResponseBody> confirmCost(Map<String,Object> map) {
        // The confirmation is carried out only when the caller enqueues or executes the returned
        // Call.
        return RetrofitSingleton.getInstance().getRetrofit().create(NoConfirmCostService.class)
                .confirmCost(map);
    }

}
