/*
 * Gives the weekly confirm screen one Retrofit call that confirms an in/out record through
 * LeaseWeekConfirmService, with parameters taken from the caller's map.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekConfirmContract;
import com.hzy.projectmanager.function.lease.service.LeaseWeekConfirmService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeaseWeekConfirmModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseWeekConfirmModel implements LeaseWeekConfirmContract.Model{


    @Override
    public Call<ResponseBody> confirmInout(Map<String, Object> map) {
        // The returned Call is unsent, so the confirmation happens only when the caller enqueues
        // or executes it.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekConfirmService.class)
                .confirmInout(map);
    }
}
