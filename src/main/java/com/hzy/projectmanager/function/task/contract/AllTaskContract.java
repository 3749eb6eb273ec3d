/*
 * Declares the MVP roles for the all-tasks list. The model returns a raw Retrofit call built from
 * a body map, the presenter takes a page number and four filter strings, and the view receives the
 * parsed WorkTaskBean list.
 */
package com.hzy.projectmanager.function.task.contract;

import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AllTaskContract {
    interface Model {
        Call<ResponseBody> getData(Map<String, Object> bodyMap);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<WorkTaskBean> list);
    }

    interface Presenter {

        void getData(int page,String keyword,String userId,String exigency,String status);
    }
}
