/*
 * MVP roles for a single task screen. The presenter has four loaders: task info by task record id,
 * points by task time id, and time data and next time data by task id. The model offers three
 * map-based Retrofit calls, and results come back through four view callbacks, one taking a single
 * bean and three taking lists.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchTaskContract {

    interface View extends BaseMvpView {

        void onSuccess(List<WatchTaskBean> list);

        void onTimeSuccess(List<WatchTaskListBean> list);

        void onNextTimeSuccess(List<WatchTaskListBean> list);

        void onTaskSuccess(WatchTaskListBean bean);
    }

    interface Presenter {
        void getTaskInfo(String taskRecordId);

        void getTaskPoint(String taskTimeId);

        void getTimeData(String taskId);

        /**
         * getNextTimeData and getTimeData take the same taskId but report through different
         * callbacks, so the view can tell the two lists apart.
         */
        void getNextTimeData(String taskId);
    }

    interface Model {
        Call<ResponseBody> getTaskInfo(Map<String, Object> map);

        Call<ResponseBody> getPointData(Map<String, Object> map);

        Call<ResponseBody> getTaskList(Map<String, Object> map);
    }
}
