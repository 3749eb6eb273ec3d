/*
 * Builds the request for a page of instant shots. Each call creates the service proxy from the
 * shared Retrofit instance and returns the call without running it, so the caller must enqueue or
 * execute it.
 */
package com.hzy.projectmanager.function.instashot.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.instashot.contract.InstaShotAllContract;
import com.hzy.projectmanager.function.instashot.service.InstaShotAllService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InstaShotAllModel implements InstaShotAllContract.Model
{
    
    @Override
    public Call<ResponseBody> getData(Map<String, Object> params)
    {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotAllService.class).getData(params);
    }
}
