/*
 * Supplies the Retrofit calls for danger rectification: a query that loads the rectification data
 * and a multipart upload that sends form parts and image files.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.DangerRectificationContract;
import com.hzy.projectmanager.function.prevention.service.DangerRectificationService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DangerRectificationModel implements DangerRectificationContract.Model {
    @Override
    public Call<ResponseBody> getDangerRectification(Map<String, Object> parameterMap) {
        // Both methods create a DangerRectificationService proxy from the shared Retrofit
        // singleton and return the Call unstarted, leaving enqueueing and response handling to the
        // presenter.
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerRectificationService.class).getDangerRectification(parameterMap);
    }

    @Override
    public Call<ResponseBody> uploadDangerMod(Map<String, RequestBody> parameterMap, List<MultipartBody.Part> fileList) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerRectificationService.class).uploadDangerMod(parameterMap, fileList);
    }
}
