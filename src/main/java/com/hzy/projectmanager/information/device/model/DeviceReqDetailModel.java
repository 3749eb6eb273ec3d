/*
 * Fetches one requirement's detail by id through DeviceSupplyDetailService on the shared Retrofit
 * instance. It returns the Call unexecuted; DeviceReqDetailPresenter enqueues it with its own
 * callback and parses the reply.
 */
package com.hzy.projectmanager.information.device.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.information.device.contract.DeviceReqDetailContract;
import com.hzy.projectmanager.information.device.service.DeviceSupplyDetailService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceReqDetailModel implements DeviceReqDetailContract.Model {
    @Override
    public Call<ResponseBody> getDetailById(final String requestDemandId) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DeviceSupplyDetailService.class).getDetailById(requestDemandId);
    }
}
