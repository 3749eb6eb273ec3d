/*
 * Shares the getRewardPunishList name with RPListModel but sends it through
 * RpListForRelationService. It builds the proxy from RetrofitSingleton and returns the unexecuted
 * Call, with params unchanged.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.rewardpunishment.contract.RpListForRelationContract;
import com.hzy.projectmanager.function.rewardpunishment.service.RpListForRelationService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 奖罚清单----为选择模块提供服务的逻辑
 */
public class RpListForRelationModel implements RpListForRelationContract.Model {
    @Override
    public Call<ResponseBody> getRewardPunishList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RpListForRelationService.class).getRewardPunishList(params);
    }
}
