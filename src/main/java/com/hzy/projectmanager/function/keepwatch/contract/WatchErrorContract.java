/*
 * MVP roles for suspended and rejected entries. The presenter loads the task list and, given a
 * task id, that task's points. Each goes through a model method that maps request parameters to a
 * Retrofit call, and the results reach the view as WatchErrorBean lists through onTaskSuccess and
 * onPointSuccess.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchErrorContract {

    interface View extends BaseMvpView {

        void onSuccess(WatchErrorBean object);

        void onTaskSuccess(List<WatchErrorBean> list);

        void onPointSuccess(List<WatchErrorBean> list);
    }

    interface Presenter {
        void getTaskList();
        void getTaskPoint(String taskId);

    }

    interface Model {
        Call<ResponseBody> getTaskList(Map<String, Object> map);
        Call<ResponseBody> getTaskPoint(Map<String, Object> map);
    }
}
