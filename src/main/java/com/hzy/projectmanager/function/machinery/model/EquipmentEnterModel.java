/*
 * Posts an equipment entry: doEnter hands a caller-built RequestBody to EquipmentEnterService's
 * sendLeaveRequest endpoint and returns the Call unsent, so the caller serialises the payload and
 * runs the request.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.machinery.contract.EquipmentEnterContract;
import com.hzy.projectmanager.function.machinery.service.EquipmentEnterService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class EquipmentEnterModel implements EquipmentEnterContract.Model {

    @Override
    public Call<ResponseBody> doEnter(RequestBody requestBody) {
        return RetrofitSingleton.getInstance().getRetrofit().create(EquipmentEnterService.class)
                .sendLeaveRequest(requestBody);
    }
}
