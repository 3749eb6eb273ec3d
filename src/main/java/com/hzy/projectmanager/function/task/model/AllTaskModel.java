/*
 * Builds a Retrofit proxy for AllTaskService from the shared Retrofit instance and returns the
 * unexecuted call for the given query map, leaving the presenter to enqueue it and handle the
 * response.
 */
package com.hzy.projectmanager.function.task.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.task.contract.AllTaskContract;
import com.hzy.projectmanager.function.task.service.AllTaskService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AllTaskModel implements AllTaskContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        AllTaskService service = RetrofitSingleton.getInstance().getRetrofit().create(AllTaskService.class);
        return service.getData(map);
    }
}
