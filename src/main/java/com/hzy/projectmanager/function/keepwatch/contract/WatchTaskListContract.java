/*
 * Pages through task entries. The presenter takes a task number and a page, the model turns the
 * map into a Retrofit call, and the view gets WatchTaskListBean items.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchTaskListContract {

    interface View extends BaseMvpView {

        void onSuccess(List<WatchTaskListBean> list);
    }

    interface Presenter {

        void getTaskList(String taskNo, int pageNo);
    }

    interface Model {

        Call<ResponseBody> getTaskList(Map<String, Object> map);
    }
}
