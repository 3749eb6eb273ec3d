/*
 * Gives RPChoosePeopleContract its one request: getUserList builds an RPChoosePeopleService proxy
 * from RetrofitSingleton and returns the Call unexecuted, passing the map through as parameters.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPChoosePeopleContract;
import com.hzy.projectmanager.function.rewardpunishment.service.RPChoosePeopleService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 奖罚清单----人员选择
 */
public class RPChoosePeopleModel implements RPChoosePeopleContract.Model {


    @Override
    public Call<ResponseBody> getUserList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RPChoosePeopleService.class).getUserList(map);


    }
}
