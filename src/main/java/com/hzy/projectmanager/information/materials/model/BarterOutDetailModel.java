/*
 * Builds the Retrofit request for barter-out detail by passing the record id straight to the
 * getPeopleInfoDetail method of BarterOutDetailService, with no JSON body.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.BarterOutDetailContract;
import com.hzy.projectmanager.information.materials.service.BarterOutDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BarterOutDetailModel implements BarterOutDetailContract.Model {
    @Override
    public Call<ResponseBody> getinfo(String id) {
        // Returns an unstarted Call, and the presenter enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(BarterOutDetailService.class).getPeopleInfoDetail(id);
    }
}
