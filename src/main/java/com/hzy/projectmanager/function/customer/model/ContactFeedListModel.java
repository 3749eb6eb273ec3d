/*
 * Creates the follow-up viewing request from the shared Retrofit instance and returns it without
 * executing it.
 */
package com.hzy.projectmanager.function.customer.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.customer.contract.ContactFeedListContract;
import com.hzy.projectmanager.function.customer.service.ContactFeedListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Describe:跟进记录查看（界面展示）功能的Model
 **/
public class ContactFeedListModel implements ContactFeedListContract.Model {
    @Override
    public Call<ResponseBody> look(Map<String, Object> requestBody) {
        // look delegates to the service method named checkUscc, passing the map through unchanged.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ContactFeedListService.class).checkUscc(requestBody);
    }
}
