/*
 * Supplies the equipment-add screen with a Retrofit call that posts a prepared request body, using
 * the week-account-add service's sendWeekEnterRequest endpoint, the same one
 * LeaseWeekAccountAddModel calls.
 */
package com.hzy.projectmanager.function.lease.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAddContract;
import com.hzy.projectmanager.function.lease.service.LeaseWeekAccountAddService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName: LeaseEquipmentAddModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseEquipmentAddModel implements LeaseEquipmentAddContract.Model {

    @Override
    public Call<ResponseBody> sendEquipmentEnterRequest(RequestBody body) {
        // Retrofit's create builds an implementation of the service interface, and the returned
        // Call is not sent until the caller enqueues or executes it.
        return RetrofitSingleton.getInstance().getRetrofit().create(LeaseWeekAccountAddService.class)
                .sendWeekEnterRequest(body);
    }
}
