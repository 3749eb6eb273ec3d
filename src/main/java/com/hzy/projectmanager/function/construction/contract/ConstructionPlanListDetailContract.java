/*
 * Declares the MVP contract for one construction plan's detail: the Presenter takes a plan id, the
 * Model turns a parameter map into a Retrofit Call, and the View receives the parsed detail bean.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.ConstructionPlanListDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ConstructionPlanListDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(ConstructionPlanListDetailBean msg);
    }

    interface Presenter {
        void requestDetail(String planID);
    }

    interface Model {
        Call<ResponseBody> scheduleRequest(Map<String, Object> params);
    }
}
