/*
 * Implements the detail Model by turning parameter maps into Retrofit calls on
 * ApplyProjectDetailService, obtained from RetrofitSingleton.getInstance().
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.projecthome.contract.ApplyProjectDetailContract;
import com.hzy.projectmanager.function.projecthome.service.ApplyProjectDetailService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description: 下载数据model层
 */
public class ApplyProjectDetailModel implements ApplyProjectDetailContract.Model {
    @Override
    public Call<ResponseBody> apply(Map<String, Object> params) {
        // Creates the service proxy on every request; the returned call runs only when the caller
        // executes or enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(ApplyProjectDetailService.class).apply(params);
    }

    @Override
    public Call<ResponseBody> add(Map<String, Object> params) {
        // Same path as apply, but targets the service's add endpoint with the given map.
        return RetrofitSingleton.getInstance().getRetrofit().create(ApplyProjectDetailService.class).add(params);
    }
}
