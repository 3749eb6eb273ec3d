/*
 * Returns an unexecuted Retrofit call from TeamInfoDetailService that loads a detail by id. The
 * caller executes it and must read and close the raw ResponseBody.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.labour.contract.TeamInfoDetailContract;
import com.hzy.projectmanager.information.labour.service.TeamInfoDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TeamInfoDetailModel implements TeamInfoDetailContract.Model{
    @Override
    public Call<ResponseBody> getDetailById(String id) {
        return RetrofitSingleton.getInstance().getRetrofit().create(TeamInfoDetailService.class).getDetailById(id);
    }
}
