/*
 * Forwards the caller's request body to JointPurchasingService.getData and returns the resulting
 * Call unexecuted. Sending the request and reading the raw ResponseBody happen wherever that Call
 * is later executed or enqueued.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.materials.contract.JointPurchasingContract;
import com.hzy.projectmanager.information.materials.service.JointPurchasingService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class JointPurchasingModel implements JointPurchasingContract.Model {
    @Override
    public Call<ResponseBody> getData(RequestBody requestBody) {
        JointPurchasingService service = RetrofitSingleton.getInstance().getRetrofit().create(JointPurchasingService.class);
        return service.getData(requestBody);
    }
}
