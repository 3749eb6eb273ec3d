/*
 * Returns an unexecuted Retrofit call from TeamDemandDetailService that loads a detail by id. Each
 * call builds a new service proxy from the shared RetrofitSingleton.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.labour.contract.TeamDemandDetailContract;
import com.hzy.projectmanager.information.labour.service.TeamDemandDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TeamDemandDetailModel implements TeamDemandDetailContract.Model{
    @Override
    public Call<ResponseBody> getDetailById(String id) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TeamDemandDetailService.class).getDetailById(id);
    }
}
