/*
 * Supplies the Retrofit call that fetches one page of a device's history records, creating
 * DischargeHistoryDetailService from the shared RetrofitSingleton on each request.
 */
package com.hzy.projectmanager.function.discharge.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.discharge.contract.DischargeHistoryDetailContract;
import com.hzy.projectmanager.function.discharge.service.DischargeHistoryDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DischargeHistoryDetailModel implements DischargeHistoryDetailContract.Model {


    @Override
    public Call<ResponseBody> getHistoryDataList(Map<String, Object> param) {
        // Returns the call unexecuted; DischargeHistoryDetailPresenter enqueues it with its own
        // callback.
        return RetrofitSingleton.getInstance().getRetrofit().create(DischargeHistoryDetailService.class)
                .getHistoryDataList(param);
    }
}
