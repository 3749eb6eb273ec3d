/*
 * Supplies the search page request. It creates a client for FileService, not a search-specific
 * service, from the shared Retrofit singleton and returns a Call that is not yet sent.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.safetymanager.contract.SearchContract;
import com.hzy.projectmanager.function.safetymanager.service.FileService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 安全检查-搜索页面
 */
public class SearchModel implements SearchContract.Model {
    /*网络请求*/
    @Override
    public Call<ResponseBody> request(Map<String, Object> requestBody) {
        // Search goes through FileService.request, and the request map is passed through as given.
        return RetrofitSingleton.getInstance().getRetrofit().create(FileService.class).request(requestBody);
    }
}
