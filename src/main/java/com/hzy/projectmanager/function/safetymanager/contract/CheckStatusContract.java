/*
 * Declares a check-record lookup: the presenter takes a flag and a project id, the model turns a
 * parameter map into a Retrofit call, and the view receives the resulting CheckRecordBean list.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    安全管理--检查状态
 */

public interface CheckStatusContract {

    interface View extends BaseMvpView {

        void onCheckRecordSucceed(List<CheckRecordBean> checkRecordBeanList);

    }

    interface Model {

        Call<ResponseBody> getRecordData(Map<String, Object> map);

    }

    interface Presenter {

        void getCheckRecordList(String flag, String proId);
    }

}
