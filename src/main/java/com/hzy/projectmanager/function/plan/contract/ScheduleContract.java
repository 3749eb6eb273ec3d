/*
 * Defines the MVP roles for the plan-schedule list. The model issues a Retrofit call built from a
 * parameter map, the presenter starts the request, and the view receives the result as tree Nodes.
 */
package com.hzy.projectmanager.function.plan.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 计划进度
 */
public interface ScheduleContract {
    interface View extends BaseMvpView {
        void onSuccess(List<Node> data);
    }

    interface Presenter {
        void setPlanRequest();
    }

    interface Model {
        Call<ResponseBody> scheduleRequest(Map<String, Object> options);
    }
}
