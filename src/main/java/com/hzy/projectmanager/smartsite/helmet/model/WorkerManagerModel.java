/*
 * Supplies the worker-management screen's network calls. Every method follows the same three
 * steps: fetch the shared Retrofit from RetrofitSingleton, create the matching service interface,
 * and return that service's Call without running it, so the presenter owns enqueueing and
 * cancelling. Four service interfaces are used, with HelmetService serving both the file upload
 * and the group-id lookup.
 */
package com.hzy.projectmanager.smartsite.helmet.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.helmet.contract.WorkerManagerContract;
import com.hzy.projectmanager.smartsite.helmet.service.DeviceDetailService;
import com.hzy.projectmanager.smartsite.helmet.service.HelmetService;
import com.hzy.projectmanager.smartsite.helmet.service.SipVideoCallService;
import com.hzy.projectmanager.smartsite.helmet.service.WorkerManagerService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 作业人员管理页面model
 */

public class WorkerManagerModel implements WorkerManagerContract.Model {
    @Override
    public Call<ResponseBody> getUserList(Map<String, Object> map) {
        RetrofitSingleton singleton = RetrofitSingleton.getInstance();
        Retrofit retrofit = singleton.getRetrofit();
        // A service proxy is created on every call; since the Retrofit comes from the singleton,
        // all requests share its base URL and client settings.
        WorkerManagerService service = retrofit.create(WorkerManagerService.class);
        return service.getUserList(map);
    }

    @Override
    public Call<ResponseBody> getDeviceInfo(Map<String, Object> map) {
        RetrofitSingleton singleton = RetrofitSingleton.getInstance();
        Retrofit retrofit = singleton.getRetrofit();
        DeviceDetailService service = retrofit.create(DeviceDetailService.class);
        return service.getDeviceInfo(map);
    }

    @Override
    public Call<ResponseBody> getVideoCallInfo(Map<String, Object> map) {
        RetrofitSingleton singleton = RetrofitSingleton.getInstance();
        Retrofit retrofit = singleton.getRetrofit();
        SipVideoCallService service = retrofit.create(SipVideoCallService.class);
        return service.getVideoCallInfo(map);
    }

    @Override
    public Call<ResponseBody> sendMessage(MultipartBody.Part body) {
        RetrofitSingleton singleton = RetrofitSingleton.getInstance();
        Retrofit retrofit = singleton.getRetrofit();
        HelmetService service = retrofit.create(HelmetService.class);
        // The part is passed on exactly as the caller built it; this method adds no field name or
        // media type.
        return service.sendMessage(body);
    }

    @Override
    public Call<ResponseBody> getHatGroupIds(Map<String, Object> map) {
        RetrofitSingleton singleton = RetrofitSingleton.getInstance();
        Retrofit retrofit = singleton.getRetrofit();
        HelmetService service = retrofit.create(HelmetService.class);
        // Uses the same HelmetService as sendMessage; the map is passed straight through as the
        // lookup's parameters.
        return service.getHatGroupIds(map);
    }
}
