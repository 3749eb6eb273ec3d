/*
 * Builds the Retrofit request that lists supply classifications by sending the caller's request
 * body to the getClassifyList method of SupplyTypeChooseService.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.SupplyTypeChooseContract;
import com.hzy.projectmanager.information.materials.service.SupplyTypeChooseService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 供应类型 model
 */

public class SupplyTypeChooseModel implements SupplyTypeChooseContract.Model {

    @Override
    public Call<ResponseBody> getClassifyList(RequestBody body) {
        // Unlike EasyGoodsTypeModel, which passes a plain id, this lookup takes a full request
        // body.
        return RetrofitSingleton.getInstance().getRetrofit().create(SupplyTypeChooseService.class).getClassifyList(body);
    }
}
