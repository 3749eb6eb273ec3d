/*
 * Provides the category-file request by creating a CategoryFileService from the shared Retrofit
 * instance and returning its call for the given parameters.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.CategoryFileContract;
import com.hzy.projectmanager.function.safetymanager.service.CategoryFileService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 分类档案
 * model层
 */
public class CategoryFileModel implements CategoryFileContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        // The returned call has not run yet; the caller enqueues or executes it.
        return RetrofitSingleton.getInstance().getRetrofit().create(CategoryFileService.class).request(params);
    }

}
