/*
 * Supplies the two Retrofit calls the check screen needs: a danger-detail query through
 * DangerDetailService and a multipart upload of form fields plus files through CheckService.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.CheckContract;
import com.hzy.projectmanager.function.prevention.service.CheckService;
import com.hzy.projectmanager.function.prevention.service.DangerDetailService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class CheckModel implements CheckContract.Model {
    @Override
    public Call<ResponseBody> getDangerDetail(Map<String, Object> parameterMap) {
        // Each method creates a service proxy from the shared Retrofit singleton and returns the
        // Call without running it, so the presenter decides when to enqueue it and handles the
        // response.
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerDetailService.class).getDangerDetail(parameterMap);
    }

    @Override
    public Call<ResponseBody> uploadCheckData(Map<String, RequestBody> parameterMap, List<MultipartBody.Part> fileList) {
        return RetrofitSingleton.getInstance().getRetrofit().create(CheckService.class).uploadCheckData(parameterMap, fileList);
    }
}
