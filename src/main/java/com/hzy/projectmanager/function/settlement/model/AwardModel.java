/*
 * Backs the award screen with two Retrofit calls, a multipart picture save and a detail fetch.
 * Each is built by creating an AwardService proxy from the shared RetrofitSingleton and returning
 * the Call without running it.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.AwardContract;
import com.hzy.projectmanager.function.settlement.service.AwardService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AwardModel implements AwardContract.Model {

    @Override
    public Call<ResponseBody> savePic(Map<String, RequestBody> params, MultipartBody.Part file) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AwardService.class)
                .savePic(params, file);
    }

    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AwardService.class)
                .getDetail(params);
    }

}
