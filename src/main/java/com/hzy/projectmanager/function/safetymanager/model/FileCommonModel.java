/*
 * Returns the FileService request call for a parameter map, building the service from the shared
 * Retrofit instance on every call; running the call is left to whoever receives it.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.FileCommonContract;
import com.hzy.projectmanager.function.safetymanager.service.FileService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * model层
 */

public class FileCommonModel implements FileCommonContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(FileService.class).request(params);
    }

}
