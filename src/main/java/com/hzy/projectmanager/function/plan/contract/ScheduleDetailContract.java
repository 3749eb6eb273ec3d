/*
 * Defines the MVP roles for a single plan's detail. The presenter requests it by plan id, the
 * model returns a Retrofit call built from a parameter map, and the view receives the parsed
 * ScheduleDetailBean.
 */
package com.hzy.projectmanager.function.plan.contract;

import com.hzy.projectmanager.function.plan.bean.ScheduleDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * description ：计划进度详情
 */
public interface ScheduleDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(ScheduleDetailBean data);
    }

    interface Presenter {
        void requestDetail(String planId);
    }

    interface Model {
        Call<ResponseBody> scheduleRequest(Map<String, Object> options);
    }
}
