/*
 * Builds the cost-bill detail request through CostBillDetailService. The caller's parameter map is
 * forwarded unchanged, and the resulting Call is returned unexecuted so the caller decides when
 * and how it runs.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.cost.contract.CostBillDetailContract;
import com.hzy.projectmanager.function.cost.service.CostBillDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CostBillDetailModel implements CostBillDetailContract.Model {
    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CostBillDetailService.class).getDetail(infoMap);
    }
}
