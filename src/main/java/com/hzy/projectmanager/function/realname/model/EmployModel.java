/*
 * Creates EmployService from the shared Retrofit instance to fetch the monthly bar chart data. The
 * param map is passed as given and the Call is returned unexecuted.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.EmployContract;
import com.hzy.projectmanager.function.realname.service.EmployService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * desc   : 劳务实名制->出勤统计->用工统计
 */
public class EmployModel implements EmployContract.Model {
    @Override
    public Call<ResponseBody> getMonthBarChartData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(EmployService.class)
                .request(params);
    }
}
