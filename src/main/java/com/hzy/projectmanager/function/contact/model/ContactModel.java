/*
 * Builds a ContactService from the shared Retrofit instance on each call and returns the call
 * without running it, so no request is sent here; ContactPresenter enqueues it.
 */
package com.hzy.projectmanager.function.contact.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.contact.contract.ContactContract;
import com.hzy.projectmanager.function.contact.service.ContactService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;

public class ContactModel implements ContactContract.Model {

    @Override
    public Call<ResponseBody> request(@FieldMap Map<String, Object> param) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ContactService.class)
                .request(param);
    }
}
