/*
 * Data layer for user signatures: it fetches, uploads and deletes a signature. Each method builds
 * a SignService proxy from the shared Retrofit instance and returns the Call without running it,
 * so the caller decides whether to run it synchronously or asynchronously and handles the response
 * body.
 */
package com.hzy.projectmanager.function.sign.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.sign.contract.SignContract;
import com.hzy.projectmanager.function.sign.service.SignService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SignModel implements SignContract.Model {

    @Override
    public Call<ResponseBody> getSign(Map<String, Object> map) {
        SignService signService = RetrofitSingleton.getInstance()
                .getRetrofit().create(SignService.class);
        return signService.getSign(map);
    }

    @Override
    public Call<ResponseBody> doUploadSign(Map<String, RequestBody> map, MultipartBody.Part file) {
        SignService signService = RetrofitSingleton.getInstance()
                .getRetrofit().create(SignService.class);
        return signService.doUpload(map,file);
    }

    @Override
    public Call<ResponseBody> doDel(Map<String, Object> map) {
        SignService signService = RetrofitSingleton.getInstance()
                .getRetrofit().create(SignService.class);
        return signService.doDel(map);
    }

}
