/*
 * Creates the notice list service from the shared Retrofit instance and returns a call with the
 * given parameters that has not yet been started, leaving it to the caller to run or queue it.
 */
package com.hzy.projectmanager.function.homepage.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.homepage.contract.NoticeListContract;
import com.hzy.projectmanager.function.homepage.service.NoticeListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NoticeListModel implements NoticeListContract.Model {

    @Override
    public Call<ResponseBody> getNotice(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit()
                .create(NoticeListService.class).getNotice(params);
    }

}
