/*
 * Supplies the Retrofit calls behind the award edit screen. Each method asks the shared
 * RetrofitSingleton for its Retrofit instance, creates an AwardEditService proxy and returns the
 * call unexecuted. The caller must enqueue or execute it.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.AwardEditContract;
import com.hzy.projectmanager.function.settlement.service.AwardEditService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AwardEditModel implements AwardEditContract.Model {

    @Override
    public Call<ResponseBody> savePic(Map<String, RequestBody> params, MultipartBody.Part file) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AwardEditService.class)
                .savePic(params, file);
    }

    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> params) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AwardEditService.class)
                .getDetail(params);
    }

}
