/*
 * Model for the detail screen: getInfo builds a WholeProcessListDetailService proxy from the
 * shared Retrofit instance and returns an unstarted Call carrying the presenter's query map, which
 * the presenter then enqueues.
 */
package com.hzy.projectmanager.function.whole.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.whole.contract.WholeProcessListDetailContract;
import com.hzy.projectmanager.function.whole.service.WholeProcessListDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WholeProcessListDetailModel implements WholeProcessListDetailContract.Model {

    @Override
    public Call<ResponseBody> getInfo(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                WholeProcessListDetailService.class).getInfo(map);
    }
}
