/*
 * Draws on four Retrofit service interfaces, building each proxy from the shared RetrofitSingleton
 * on every call. Each request comes back as an unexecuted Call<ResponseBody> for the presenter to
 * run. Only sendMessage carries a multipart file part instead of a parameter map.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.helmet.contract.WorkerManagerContract;
import com.hzy.projectmanager.function.helmet.service.DeviceDetailService;
import com.hzy.projectmanager.function.helmet.service.HelmetService;
import com.hzy.projectmanager.function.helmet.service.SipVideoCallService;
import com.hzy.projectmanager.function.helmet.service.WorkerManagerService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class WorkerManagerModel implements WorkerManagerContract.Model {

    @Override
    public Call<ResponseBody> getUserList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(WorkerManagerService.class)
                .getUserList(params);
    }

    /**
     * Shares DeviceDetailService.getDeviceInfo with DeviceDetailModel, so both screens issue the
     * same device request.
     */
    @Override
    public Call<ResponseBody> getDeviceInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(DeviceDetailService.class)
                .getDeviceInfo(params);
    }

    @Override
    public Call<ResponseBody> getVideoCallInfo(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(SipVideoCallService.class)
                .getVideoCallInfo(params);
    }

    /**
     * Both sendMessage and getHatGroupIds go through HelmetService. The file part arrives already
     * built from the caller.
     */
    @Override
    public Call<ResponseBody> sendMessage(MultipartBody.Part file) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(HelmetService.class)
                .sendMessage(file);
    }

    @Override
    public Call<ResponseBody> getHatGroupIds(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(HelmetService.class)
                .getHatGroupIds(params);
    }
}
