/*
 * Returns an unexecuted Retrofit call that loads one detail record by id from
 * PartHillsDemandDetailService, and the caller runs it and parses the raw ResponseBody.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.labour.contract.PartHillsDemandDetailContract;
import com.hzy.projectmanager.information.labour.service.PartHillsDemandDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PartHillsDemandDetailModel implements PartHillsDemandDetailContract.Model{

    @Override
    public Call<ResponseBody> getDetailById(String id) {
        // A fresh service proxy is created on each call.
        return RetrofitSingleton.getInstance().getRetrofit().create(PartHillsDemandDetailService.class).getDetailById(id);
    }
}
