/*
 * Returns the CompanyService request call for a parameter map, creating the service from the
 * shared Retrofit instance each time; CompanyPresenter enqueues the returned call.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.CompanyContract;
import com.hzy.projectmanager.function.safetymanager.service.CompanyService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 请求专业和分类model层
 */
public class CompanyModel implements CompanyContract.Model {

    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CompanyService.class).request(params);
    }

}
