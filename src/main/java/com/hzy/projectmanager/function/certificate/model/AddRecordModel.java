/*
 * Turns each add, update, detail and alert request into a Retrofit Call on AddRecordService,
 * taking the shared Retrofit from RetrofitSingleton every time. Add and update send a map of text
 * parts plus a list of image parts, the detail lookup takes one id string and the alert lookup a
 * plain map. Nothing is sent here: the caller must enqueue or execute the returned Call.
 */
package com.hzy.projectmanager.function.certificate.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.certificate.contract.AddRecordContract;
import com.hzy.projectmanager.function.certificate.service.AddRecordService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Holds no fields, so one instance can serve every request in any order.
 */
public class AddRecordModel implements AddRecordContract.Model {
    @Override
    public Call<ResponseBody> addRecord(Map<String, RequestBody> params, List<MultipartBody.Part> imgList) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddRecordService.class).addRecord(params, imgList);
    }

    @Override
    public Call<ResponseBody> updateRecord(Map<String, RequestBody> params, List<MultipartBody.Part> imgList) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddRecordService.class).updateRecord(params, imgList);
    }

    @Override
    public Call<ResponseBody> getEvidenceById(String uuid) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddRecordService.class).getEvidenceById(uuid);
    }

    @Override
    public Call<ResponseBody> getAlertDate(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(AddRecordService.class).getAlertDate(map);
    }
}
