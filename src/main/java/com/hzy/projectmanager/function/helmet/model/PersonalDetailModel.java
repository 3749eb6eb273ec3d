/*
 * Fetches user info through WorkerManagerService, the same service interface WorkerManagerModel
 * uses for its user list, built from the shared Retrofit instance.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.helmet.contract.PersonalDetailContract;
import com.hzy.projectmanager.function.helmet.service.WorkerManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PersonalDetailModel implements PersonalDetailContract.Model {

    @Override
    public Call<ResponseBody> getUserInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(WorkerManagerService.class)
                .getUserInfo(params);
    }
}
