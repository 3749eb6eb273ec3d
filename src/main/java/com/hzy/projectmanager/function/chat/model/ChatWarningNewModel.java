/*
 * getData creates a ChatListService from the shared Retrofit instance and returns an unexecuted
 * Call. It builds the same request as ChatListModel.getData, with the caller's map passed through
 * unchanged.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.chat.contract.ChatWarningNewContract;
import com.hzy.projectmanager.function.chat.service.ChatListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChatWarningNewModel implements ChatWarningNewContract.Model {
    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ChatListService.class)
                .getData(map);
    }
}
