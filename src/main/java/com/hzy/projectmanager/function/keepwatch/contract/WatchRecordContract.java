/*
 * MVP roles for the record screen's task list. getTaskList takes no arguments, so whatever
 * parameters go into the model's map are chosen inside the presenter, and results arrive as
 * WatchErrorBean items.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchRecordContract {

    interface View extends BaseMvpView {

        void onTaskSuccess(List<WatchErrorBean> list);
    }

    interface Presenter {
        void getTaskList();
    }

    interface Model {
        Call<ResponseBody> getTaskList(Map<String, Object> map);
    }
}
