/*
 * MVP contract for loading the project list: Presenter.request takes no arguments, Model.request
 * sends a parameter map and returns a raw Retrofit Call, and View.onSuccess receives the parsed
 * ProjectInfo list.
 */
package com.hzy.projectmanager.function.qualityinspection.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.qualityinspection.bean.ProjectInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface QualityInspectionContract {

    interface Model {

        /**
         * 请求接口
         */
        Call<ResponseBody> request(Map<String, Object> params);
    }

    interface View extends BaseMvpView {

        /**
         * 请求成功回调
         */
        void onSuccess(List<ProjectInfo> projectInfos);
    }

    interface Presenter {

        /**
         * 请求
         */
        void request();
    }
}
