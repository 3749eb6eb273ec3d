/*
 * Builds the cost-warning detail request by creating a CostWarnDetailService proxy and forwarding
 * the caller's map as the parameters. The returned Call is not sent until it is enqueued or
 * executed.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.CostWarnDetailContract;
import com.hzy.projectmanager.function.cost.service.CostWarnDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CostWarnDetailModel implements CostWarnDetailContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostWarnDetailService.class).getData(infoMap);
    }
}
