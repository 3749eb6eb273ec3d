/*
 * MVP contract for the progress report list. The presenter takes a plan name and a page number,
 * and the model turns a parameter map into a Retrofit call with a raw response body. The view
 * receives a list of ProgressReportBean.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.ProgressReportBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 进度上报列表
 */
public interface ProgressReportContract {

    interface Model {


        Call<ResponseBody> getProgressReportList(Map<String, Object> params);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<ProgressReportBean> beanList);
    }

    interface Presenter {

        void getProgressReportList(String planName, int page);
    }
}
