/*
 * Implements the project log list Model with a single budget list request sent through
 * ProjectLogListService.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.ProjectLogListContract;
import com.hzy.projectmanager.function.construction.service.ProjectLogListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectLogListModel implements ProjectLogListContract.Model {

    @Override
    public Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> requestBody) {
        // The add and detail models send getWorkplanbudgetList through TypeChooseService, but this
        // one goes through ProjectLogListService.
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(ProjectLogListService.class)
                .getWorkplanbudgetList(requestBody);
    }
}
