/*
 * Uploads an attachment for the enclosure screen by reusing AwardService's multipart savePic,
 * built from the shared Retrofit instance. The Call returns unexecuted, so the caller must enqueue
 * or execute it.
 */
package com.hzy.projectmanager.function.settlement.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.settlement.contract.EnclosureContract;
import com.hzy.projectmanager.function.settlement.service.AwardService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class EnclosureModel implements EnclosureContract.Model {

    @Override
    public Call<ResponseBody> savePic(Map<String, RequestBody> params, MultipartBody.Part file) {
        return RetrofitSingleton.getInstance()
                .getRetrofit()
                .create(AwardService.class)
                .savePic(params, file);
    }

}
