/*
 * Declares the MVP contract for a project's change records: the Presenter takes an sid, the Model
 * returns a Retrofit call, and the View gets the list.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ProjectChangeListBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectChangeListContract {
    interface Model {
        Call<ResponseBody> getChangeRecordList(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(List<ProjectChangeListBean> data);
        /**
         * Restates the failure callback inherited from BaseMvpView; implementations receive the
         * error as a message string.
         */
        @Override
        void onFailure(String msg);
    }

    interface Presenter {
        void getChangeRecordList(String sid);
    }

}
