/*
 * Sends the exception-handling request through WatchErrorDetailService, built from the shared
 * Retrofit instance, and returns the Call without executing it.
 */
package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorDetailContract;
import com.hzy.projectmanager.function.keepwatch.service.WatchErrorDetailService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 异常处理
 */
public class WatchErrorDetailModel implements WatchErrorDetailContract.Model {

    @Override
    public Call<ResponseBody> dispose(Map<String, RequestBody> map, List<MultipartBody.Part> parts) {
        return RetrofitSingleton.getInstance().getRetrofit().create(WatchErrorDetailService.class).dispose(map, parts);
    }
}
