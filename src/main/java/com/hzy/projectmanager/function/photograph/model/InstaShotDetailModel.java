/*
 * Wraps every network call the detail screen needs: loading the detail, uploading, fetching a
 * token, and reading read-members and comments. It also saves comments and deletes data. Each
 * method builds a service proxy from the shared Retrofit instance and forwards its arguments
 * unchanged. It returns an unexecuted Call, so nothing is sent until the caller enqueues or
 * executes it.
 */
package com.hzy.projectmanager.function.photograph.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.photograph.contract.InstaShotDetailContract;
import com.hzy.projectmanager.function.photograph.service.InstaShotDetailService;
import com.hzy.projectmanager.function.photograph.service.InstaShotService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InstaShotDetailModel implements InstaShotDetailContract.Model {
    @Override
    public Call<ResponseBody> getDetail(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotDetailService.class).getDetail(map);
    }

    @Override
    public Call<ResponseBody> instaShotUploadRequest(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotDetailService.class).upload(map);
    }

    @Override
    public Call<ResponseBody> getQiNiuToken(Map<String, Object> map) {
        // The token comes from InstaShotService rather than InstaShotDetailService, which is the
        // same endpoint InstaShotModel.getQiNiuToken uses.
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotService.class).getToken(map);
    }

    @Override
    public Call<ResponseBody> getReadMember(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotDetailService.class).getReadMember(map);
    }

    @Override
    public Call<ResponseBody> getComment(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotDetailService.class).getComment(map);
    }

    @Override
    public Call<ResponseBody> saveComment(String id, Map<String, Object> map) {
        // The record id travels as its own argument to the service, separate from the field map.
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotDetailService.class).saveComment(id, map);
    }

    @Override
    public Call<ResponseBody> delData(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(InstaShotDetailService.class).delData(map);
    }
}
