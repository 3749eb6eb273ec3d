/*
 * Builds the same detail-by-id request as DeviceReqDetailModel, through DeviceSupplyDetailService
 * on the shared Retrofit instance. It hands back the Call unexecuted so the caller can enqueue it
 * and parse the reply.
 */
package com.hzy.projectmanager.information.device.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.device.contract.DeviceSupplyDetailContract;
import com.hzy.projectmanager.information.device.service.DeviceSupplyDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceSupplyDetailModel implements DeviceSupplyDetailContract.Model {
    @Override
    public Call<ResponseBody> getDetailById(final String requestDemandId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceSupplyDetailService.class).getDetailById(requestDemandId);
    }
}
