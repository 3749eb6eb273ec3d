/*
 * Same shape as the record contract: getTaskList takes no arguments, the model builds a call from
 * a parameter map, and the view is fed WatchErrorBean items.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchTaskAllListContract {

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
