/*
 * Exposes one upload call for the history screen. It forwards the field map to
 * InstaShotHistoryService.upload and returns the Call unexecuted, so sending and handling the
 * response stay with the presenter.
 */
package com.hzy.projectmanager.function.photograph.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.photograph.contract.InstaShotHistoryContract;
import com.hzy.projectmanager.function.photograph.service.InstaShotHistoryService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InstaShotHistoryModel implements InstaShotHistoryContract.Model {
    @Override
    public Call<ResponseBody> instaShotUploadRequest(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotHistoryService.class).upload(map);
    }
}
