/*
 * Creates MonthService from the shared Retrofit instance and forwards the param map unchanged. It
 * returns the Call unexecuted for the caller to run.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.MonthContract;
import com.hzy.projectmanager.function.realname.service.MonthService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * desc   : 劳务实名制>出勤统计>月考勤model
 */
public class MonthModel implements MonthContract.Model {
    @Override
    public Call<ResponseBody> sendRequestDate(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(MonthService.class)
                .request(params);
    }
}
