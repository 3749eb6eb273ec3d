/*
 * Loads the points for one task. getRecordData takes a task id, the model fetches through
 * getPointData with a parameter map, and the view receives WatchTaskBean items.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchRecordTaskContract {

    interface View extends BaseMvpView {

        void onSuccess(List<WatchTaskBean> list);
    }

    interface Presenter {

        void getRecordData(String taskId);
    }

    interface Model {

        Call<ResponseBody> getPointData(Map<String, Object> map);
    }
}
