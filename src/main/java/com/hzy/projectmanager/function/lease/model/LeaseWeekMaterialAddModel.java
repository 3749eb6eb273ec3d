/*
 * Builds the two material-list calls used when adding weekly material: a general list and a list
 * filtered by supplier, both through LeaseWeekMaterialAddService.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekMaterialAddContract;
import com.hzy.projectmanager.function.lease.service.LeaseWeekMaterialAddService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeaseWeekMaterialAddModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseWeekMaterialAddModel implements LeaseWeekMaterialAddContract.Model {
    @Override
    public Call<ResponseBody> getMaterialList(Map<String,Object> map) {
        // The caller's map supplies every query parameter, and the Call is returned unsent.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekMaterialAddService.class)
                .getMaterialList(map);
    }

    @Override
    public Call<ResponseBody> getMaterialListBySupplier(Map<String,Object> map) {
        // Same shape as getMaterialList, with the supplier condition expected inside the map.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekMaterialAddService.class)
                .getMaterialListBySupplier(map);
    }
}
