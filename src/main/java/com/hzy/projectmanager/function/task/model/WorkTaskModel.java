/*
 * Creates a WorkTaskService proxy from the shared Retrofit instance for each request and returns
 * the task-list call unexecuted, leaving enqueueing and response parsing to the presenter.
 */
package com.hzy.projectmanager.function.task.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.task.contract.WorkTaskContract;
import com.hzy.projectmanager.function.task.service.WorkTaskService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WorkTaskModel implements WorkTaskContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        WorkTaskService service = RetrofitSingleton.getInstance().getRetrofit().create(WorkTaskService.class);
        return service.getData(map);
    }
}
