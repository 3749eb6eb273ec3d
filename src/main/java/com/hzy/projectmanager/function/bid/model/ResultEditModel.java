/*
 * Supplies the result edit screen's load and save calls through a ResultEditService proxy on the
 * shared Retrofit instance.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.ResultEditContract;
import com.hzy.projectmanager.function.bid.service.ResultEditService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ResultEditModel implements ResultEditContract.Model {
    @Override
    public Call<ResponseBody> getBidResultById(Map<String, Object> map) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ResultEditService.class).getBidResultById(map);
    }

    /**
     * Sends text fields as a map from names to RequestBody values plus a list of file parts, which
     * suits a multipart upload. Both are passed through unchanged.
     */
    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> partList) {
        return RetrofitSingleton.getInstance().getRetrofit().create(ResultEditService.class).save(bodyMap, partList);
    }
}
