/*
 * Each method creates a ChatListService from the shared Retrofit instance and returns an
 * unexecuted Call that carries the caller's parameter map unchanged. getData goes to the service's
 * getData endpoint and getCount goes to getUnreadCount. The caller must execute or enqueue the
 * Call and parse the raw ResponseBody itself.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.chat.contract.ChatListContract;
import com.hzy.projectmanager.function.chat.service.ChatListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChatListModel implements ChatListContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ChatListService.class)
                .getData(map);
    }

    @Override
    public Call<ResponseBody> getCount(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ChatListService.class)
                .getUnreadCount(map);
    }
}
