/*
 * Implements the feedback list Model: each call builds the service proxy from RetrofitSingleton's
 * Retrofit and returns the Call for getScheduleList with the map as given.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.construction.contract.FeedbackListContract;
import com.hzy.projectmanager.function.construction.service.FeedbackListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FeedbackListModel implements FeedbackListContract.Model {

    @Override
    public Call<ResponseBody> getScheduleList(Map<String, Object> params) {
        // No request is sent here; the caller runs the Call.
        return RetrofitSingleton.getInstance().getRetrofit().create(
                FeedbackListService.class).getScheduleList(params);
    }
}
