/*
 * Builds a MessageDetailService from the shared Retrofit instance on each call and returns its
 * not-yet-executed call for the given parameter map, which the caller must enqueue or execute.
 */
package com.hzy.projectmanager.function.homepage.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.homepage.contract.MessageDetailContract;
import com.hzy.projectmanager.function.homepage.service.MessageDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MessageDetailModel implements MessageDetailContract.Model {
    @Override
    public Call<ResponseBody> getMessage(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MessageDetailService.class).getMessage(map);
    }
}
