/*
 * Backs RPListContract with five calls on RPListService: list, delete, cancemItem, approvalItem
 * and removeApproval. Each builds the service proxy from RetrofitSingleton, passes its map through
 * unchanged and returns an unexecuted Call. No state is kept.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPListContract;
import com.hzy.projectmanager.function.rewardpunishment.service.RPListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 奖罚清单
 */
public class RPListModel implements RPListContract.Model {


    @Override
    public Call<ResponseBody> getRewardPunishList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RPListService.class).getRewardPunishList(params);
    }

    @Override
    public Call<ResponseBody> deleteItem(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RPListService.class).deleteItem(params);
    }

    @Override
    public Call<ResponseBody> cancemItem(Map<String, Object> params) {
        // cancemItem is the name used on both the contract and the service and must stay matched
        // to both.
        return RetrofitSingleton.getInstance().getRetrofit().create(RPListService.class).cancemItem(params);
    }

    @Override
    public Call<ResponseBody> approvalItem(Map<String, Object> stringStringHashMap) {
        // This goes through RPListService, while NewRPModel.approvalItem uses NewRPService.
        return RetrofitSingleton.getInstance().getRetrofit().create(RPListService.class).approvalItem(stringStringHashMap);
    }

    @Override
    public Call<ResponseBody> removeApproval(Map<String, Object> hashMap) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RPListService.class).removeApproval(hashMap);
    }


}
