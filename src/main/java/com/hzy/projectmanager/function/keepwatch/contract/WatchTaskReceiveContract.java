/*
 * MVP roles for listing tasks and sharing one. The presenter loads a page for a project and saves
 * a share by task id, and the model has one map-based call for each. The view gets either the list
 * or a boolean share result.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchTaskReceiveContract {

    interface View extends BaseMvpView {

        void onSuccess(List<WatchTaskListBean> list);

        void onShareResult(boolean isSuccess);
    }

    interface Presenter {

        void getTaskList(String projectId, int pageNo);

        void saveShare(String taskId);
    }

    interface Model {

        Call<ResponseBody> getTaskList(Map<String, Object> map);

        Call<ResponseBody> saveShare(Map<String, Object> map);
    }
}
