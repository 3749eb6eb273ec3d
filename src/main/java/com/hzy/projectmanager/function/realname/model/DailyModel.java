/*
 * Creates DailyService from the shared Retrofit instance and passes the param map through
 * unchanged. It returns the Call unexecuted for the caller to run.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.DailyContract;
import com.hzy.projectmanager.function.realname.service.DailyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * desc   : 劳务实名制>出勤统计>日考勤model
 */
public class DailyModel implements DailyContract.Model {
    @Override
    public Call<ResponseBody> sendRequestDate(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(DailyService.class)
                .request(params);
    }
}
