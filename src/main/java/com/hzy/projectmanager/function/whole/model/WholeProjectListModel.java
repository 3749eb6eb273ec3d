/*
 * Model for the project picker: getProjectList borrows ProjectNameListService from the invoice
 * feature, builds it from the shared Retrofit instance and returns an unstarted Call that the
 * presenter enqueues.
 */
package com.hzy.projectmanager.function.whole.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.invoice.service.ProjectNameListService;
import com.hzy.projectmanager.function.whole.contract.WholeProjectListContract;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WholeProjectListModel implements WholeProjectListContract.Model {
    @Override
    public Call<ResponseBody> getProjectList(Map<String, Object> infoMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(
                ProjectNameListService.class).getProjectList(infoMap);
    }
}
