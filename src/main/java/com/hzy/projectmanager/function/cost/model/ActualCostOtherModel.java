/*
 * Builds the detail request for a single actual-cost record through ActualCostOtherService. The
 * caller's map is passed as the parameters, and the unexecuted Call is returned for the presenter
 * to enqueue.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.ActualCostOtherContract;
import com.hzy.projectmanager.function.cost.service.ActualCostOtherService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActualCostOtherModel implements ActualCostOtherContract.Model {
    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ActualCostOtherService.class).getDetail(infoMap);
    }
}
