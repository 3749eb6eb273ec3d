/*
 * Wraps RecordManagerService for the record list and deletion. getRecord forwards its query map to
 * getRecordList, and delData forwards its map unchanged. Each returns an unsent Retrofit Call
 * built from the shared RetrofitSingleton instance.
 */
package com.hzy.projectmanager.function.certificate.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.certificate.contract.RecordManagerContract;
import com.hzy.projectmanager.function.certificate.service.RecordManagerService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RecordManagerModel implements RecordManagerContract.Model {
    @Override
    public Call<ResponseBody> getRecord(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RecordManagerService.class).getRecordList(map);
    }

    @Override
    public Call<ResponseBody> delData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(RecordManagerService.class).delData(map);
    }
}
