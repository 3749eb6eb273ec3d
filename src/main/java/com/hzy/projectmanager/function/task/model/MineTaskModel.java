/*
 * Turns query maps into unexecuted Retrofit calls against MineTaskService, one for the task list
 * and one for the dpCban action, and callers must enqueue or execute the returned call.
 */
package com.hzy.projectmanager.function.task.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.task.contract.MineTaskContract;
import com.hzy.projectmanager.function.task.service.MineTaskService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineTaskModel implements MineTaskContract.Model {

    @Override
    public Call<ResponseBody> getData(Map<String, Object> map) {
        MineTaskService service = RetrofitSingleton.getInstance().getRetrofit().create(MineTaskService.class);
        return service.getData(map);
    }

    @Override
    public Call<ResponseBody> dpCban(Map<String, Object> map) {
        MineTaskService service = RetrofitSingleton.getInstance().getRetrofit().create(MineTaskService.class);
        // dpCban forwards to the service's doCban endpoint, passing the map through unchanged.
        return service.doCban(map);
    }
}
