/*
 * Declares the MVP contract for the schedule feedback list: the Presenter requests by feedback id,
 * and the View gets either the list of beans or a separate no-argument onNoListSuccess callback.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.FeedbackListBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FeedbackListContract {
    interface View extends BaseMvpView {
        void onNoListSuccess();

        void onSuccess(List<FeedbackListBean> msg);
    }

    interface Presenter {
        void getScheduleList(String scheduleFeedbackID);
    }

    interface Model {
        Call<ResponseBody> getScheduleList(Map<String, Object> params);
    }
}
