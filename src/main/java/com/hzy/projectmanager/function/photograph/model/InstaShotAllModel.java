/*
 * Builds the list request for the insta-shot list screen. getData passes the query map to
 * InstaShotAllService and returns an unexecuted Retrofit Call that the presenter enqueues and
 * handles.
 */
package com.hzy.projectmanager.function.photograph.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.photograph.contract.InstaShotAllContract;
import com.hzy.projectmanager.function.photograph.service.InstaShotAllService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InstaShotAllModel implements InstaShotAllContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotAllService.class).getData(map);
    }
}
