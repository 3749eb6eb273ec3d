/*
 * Wraps the single getOfficesynergy request: it builds a RelationTaskService proxy from the shared
 * Retrofit instance and returns the Call unexecuted, with the caller's map unchanged.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.RelationTaskContract;
import com.hzy.projectmanager.function.bid.service.RelationTaskService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RelationTaskModel implements RelationTaskContract.Model {

    @Override
    public Call<ResponseBody> getOfficesynergy(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RelationTaskService.class).getOfficesynergy(map);
    }
}
