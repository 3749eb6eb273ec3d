/*
 * Provides the three requests a worker's detail screen uses: deleting a roster entry, fetching the
 * bound hat, and listing safety helmets. Each creates its service from the shared Retrofit
 * instance, forwards the param map unchanged and returns an unexecuted Call.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.realname.contract.WorkerDetailContract;
import com.hzy.projectmanager.function.realname.service.BindHatService;
import com.hzy.projectmanager.function.realname.service.RosterDeleteService;
import com.hzy.projectmanager.function.realname.service.SafetyHelmetListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WorkerDetailModel implements WorkerDetailContract.Model {
    /**
     * Deletion goes through RosterDeleteService, so its outcome is known only once the caller runs
     * the Call.
     */
    @Override
    public Call<ResponseBody> deleteRoster(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(RosterDeleteService.class)
                .deleteRoster(params);
    }

    @Override
    public Call<ResponseBody> getBindHat(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(BindHatService.class)
                .getBindHat(params);
    }

    /**
     * This is the same helmet list request that AddRosterModel issues.
     */
    @Override
    public Call<ResponseBody> getSafetyHelmet(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(SafetyHelmetListService.class).request(params);
    }
}
