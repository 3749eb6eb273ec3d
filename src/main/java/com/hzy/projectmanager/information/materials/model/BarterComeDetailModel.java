/*
 * Builds the Retrofit request for barter-in detail by sending a request body, prepared by the
 * caller, to the getPeopleInfoDetail method of BarterComeDetailService.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.BarterComeDetailContract;
import com.hzy.projectmanager.information.materials.service.BarterComeDetailService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BarterComeDetailModel implements BarterComeDetailContract.Model {
    @Override
    public Call<ResponseBody> getinfo(RequestBody body) {
        // The Call comes back unstarted, so the caller must enqueue or execute it. Each Call can
        // run only once.
        return RetrofitSingleton.getInstance().getRetrofit().create(BarterComeDetailService.class).getPeopleInfoDetail(body);
    }
}
