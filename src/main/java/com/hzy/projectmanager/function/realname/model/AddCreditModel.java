/*
 * Builds the credit upload request by creating AddCreditService from the shared Retrofit instance.
 * It passes the form fields and photo parts through unchanged and returns the Call unexecuted, so
 * the caller chooses whether to execute or enqueue it.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.AddCreditContract;
import com.hzy.projectmanager.function.realname.service.AddCreditService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddCreditModel implements AddCreditContract.Model {
    @Override
    public Call<ResponseBody> addCreditRequest(Map<String, RequestBody> params,
                                              List<MultipartBody.Part> photos) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AddCreditService.class)
                .addCreditRequest(params,photos);
    }
}
