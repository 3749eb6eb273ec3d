/*
 * Builds the Retrofit call that fetches the people info detail for an id from
 * PeopelInfoDetailService. It returns the call unexecuted, so the caller decides when to run it
 * and how to parse the ResponseBody.
 */
package com.hzy.projectmanager.information.labour.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.labour.contract.PeopelInfoDetailContract;
import com.hzy.projectmanager.information.labour.service.PeopelInfoDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PeopelInfoDetailModel implements PeopelInfoDetailContract.Model {
    @Override
    public Call<ResponseBody> getPeopleInfoDetail(String id) {
        return RetrofitSingleton.getInstance().getRetrofit().create(PeopelInfoDetailService.class).getPeopleInfoDetail(id);
    }
}
