/*
 * Sends an outside check-in as a multipart request to the check-in service endpoint. The text
 * fields travel in params and one file travels as statusPart. The Call is returned without
 * running, so the caller decides whether to enqueue or execute it.
 */
package com.hzy.projectmanager.function.outside.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.outside.contract.OutsideCheckinContract;
import com.hzy.projectmanager.function.outside.service.OutsideCheckinService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/***
 *外出打卡
 */

public class OutsideCheckinModel implements OutsideCheckinContract.Model {
    @Override
    public Call<ResponseBody> getOutsideCheckin(Map<String, RequestBody> params, MultipartBody.Part statusPart) {
        // A new service proxy is created from the shared Retrofit instance on every call.
        return RetrofitSingleton.getInstance().getRetrofit().
                create(OutsideCheckinService.class).
                getOutsideCheckin(params, statusPart);
    }
}
