/*
 * Builds the Retrofit request that lists goods classifications for the given id through
 * EasyGoodsTypeService.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.EasyGoodsTypeContract;
import com.hzy.projectmanager.information.materials.service.EasyGoodsTypeService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 货品类型 model
 */

public class EasyGoodsTypeModel implements EasyGoodsTypeContract.Model {

    @Override
    public Call<ResponseBody> getClassifyList(String id) {
        // Returns an unstarted Call, and running it is left to the caller.
        return RetrofitSingleton.getInstance().getRetrofit().create(EasyGoodsTypeService.class).getClassifyList(id);
    }
}
