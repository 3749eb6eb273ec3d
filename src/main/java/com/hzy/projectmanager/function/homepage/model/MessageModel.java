/*
 * Creates a MessageService from the shared Retrofit instance on each call and returns its
 * unexecuted call, whose map entries are sent as form fields.
 */
package com.hzy.projectmanager.function.homepage.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.homepage.contract.MessageContract;
import com.hzy.projectmanager.function.homepage.service.MessageService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MessageModel implements MessageContract.Model {
    @Override
    public Call<ResponseBody> getMessage(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MessageService.class).getMessage(map);
    }
}
