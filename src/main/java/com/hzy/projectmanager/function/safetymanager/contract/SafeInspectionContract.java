/*
 * Declares a project list fetch: the presenter's no-argument request starts it, the model builds a
 * Retrofit call from a map, and the view receives ProjectInfo items from the quality inspection
 * package.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.qualityinspection.bean.ProjectInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    PM模块--安全检查首页，获取项目列表contract
 */

public interface SafeInspectionContract {

    interface View extends BaseMvpView {

        void onSuccess(List<ProjectInfo> data);

    }

    interface Model {

        Call<ResponseBody> request(Map<String, Object> map);

    }

    interface Presenter {

        void request();
    }

}
