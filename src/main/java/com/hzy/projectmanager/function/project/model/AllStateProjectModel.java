/*
 * Creates a proxy of AllStateProjectService from the shared Retrofit instance on each call and
 * returns its request for the given map; the caller must enqueue or execute it.
 */
package com.hzy.projectmanager.function.project.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.project.contract.AllStateProjectContract;
import com.hzy.projectmanager.function.project.service.AllStateProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AllStateProjectModel implements AllStateProjectContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AllStateProjectService.class).getData(map);
    }
}
