/*
 * Builds the Retrofit calls for the mine screen: uploading the user's avatar as multipart data,
 * and the logout request. Each method creates a MineService proxy from the shared
 * RetrofitSingleton instance and returns the call without executing it. Enqueueing and response
 * parsing are left to the caller, which in this code is MinePresenter.
 */
package com.hzy.projectmanager.function.mine.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.mine.contract.MineContract;
import com.hzy.projectmanager.function.mine.service.MineService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineModel implements MineContract.Model {

    @Override
    public Call<ResponseBody> uploadUserIconRequest(Map<String, RequestBody> params, MultipartBody.Part operatorContentPart) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MineService.class).uploadUserIconRequest(params, operatorContentPart);
    }

    @Override
    public Call<ResponseBody> onExit(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(MineService.class).onExit(params);
    }
}
