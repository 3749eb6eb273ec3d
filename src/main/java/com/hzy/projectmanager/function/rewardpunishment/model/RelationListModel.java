/*
 * Returns the unexecuted Call for the RelationListContract list through
 * RelationListService.getRelationList, with the proxy built from RetrofitSingleton and the map
 * passed through unchanged.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.rewardpunishment.contract.RelationListContract;
import com.hzy.projectmanager.function.rewardpunishment.service.RelationListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 引用列表
 */
public class RelationListModel implements RelationListContract.Model {
    @Override
    public Call<ResponseBody> getRelationList(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RelationListService.class).getRelationList(map);

    }
}
