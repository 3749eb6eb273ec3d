/*
 * Supplies the lease project picker's network call by building a ProjectService proxy from the
 * shared Retrofit instance on each request and returning its unexecuted Call, which the caller
 * must enqueue or execute.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseProjectChooseContract;
import com.hzy.projectmanager.function.project.service.ProjectService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LeaseProjectChooseModel implements LeaseProjectChooseContract.Model {
    @Override
    public Call<ResponseBody> request(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ProjectService.class)
                .request(params);
    }
}
