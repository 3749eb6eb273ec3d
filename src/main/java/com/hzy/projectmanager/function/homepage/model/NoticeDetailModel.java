/*
 * Creates the notice detail service from the shared Retrofit instance and returns a call with the
 * given parameters that has not yet been started, leaving it to the caller to run or queue it.
 */
package com.hzy.projectmanager.function.homepage.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.homepage.contract.NoticeDetailContract;
import com.hzy.projectmanager.function.homepage.service.NoticeDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NoticeDetailModel implements NoticeDetailContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(NoticeDetailService.class).getData(params);
    }

}
