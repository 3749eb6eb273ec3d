/*
 * Builds Retrofit calls for the equipment detail screen: listing daily fees, confirming daily fees
 * and fetching an in/out detail. Each method passes the caller's parameter map straight to
 * LeaseEquipmentDetailInfoService and returns an unsent Call for the presenter to enqueue.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentDetailInfoContract;
import com.hzy.projectmanager.function.lease.service.LeaseEquipmentDetailInfoService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeaseEquipmentDetailInfoModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseEquipmentDetailInfoModel implements LeaseEquipmentDetailInfoContract.Model {

    @Override
    public Call<ResponseBody> getDailyFeeList(Map<String,Object> map) {
        // A new service implementation is created on each call, and the map's keys and values are
        // whatever the caller put in.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseEquipmentDetailInfoService.class)
                .getDailyFeeList(map);
    }

    @Override
    public Call<ResponseBody> confirmDailyFee(Map<String,Object> map) {
        // Same pattern as getDailyFeeList, so the caller must supply the confirmation parameters
        // in the map.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseEquipmentDetailInfoService.class)
                .confirmDailyFee(map);
    }

    @Override
    public Call<ResponseBody> getEquipmentInoutDetail(Map<String,Object> map) {
        // Returns the detail call without sending it, and the response body is left raw for the
        // caller to parse.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseEquipmentDetailInfoService.class)
                .getEquipmentInoutDetail(map);
    }
}
