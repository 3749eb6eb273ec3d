/*
 * Wraps PeopleDemandDetailService in a single method that returns an unexecuted Retrofit call
 * loading a detail by id. The caller must run it once and read the raw ResponseBody.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.labour.contract.PeopleDemandDetailContract;
import com.hzy.projectmanager.information.labour.service.PeopleDemandDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PeopleDemandDetailModel implements PeopleDemandDetailContract.Model{
    @Override
    public Call<ResponseBody> getDetailById(String id) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopleDemandDetailService.class).getDetailById(id);
    }
}
