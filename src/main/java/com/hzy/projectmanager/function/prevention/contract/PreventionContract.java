/*
 * Declares the roles for the dual-prevention chart. The Presenter's getChartData asks by project
 * id, and the Model's getHiddenChartData returns a Retrofit Call for a parameter map. The View
 * receives one PreventionChartBean.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.PreventionChartBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述：双重预防机制
 */
public interface PreventionContract {
    interface Presenter {
        void getChartData(String projectId);
    }

    interface Model {
        Call<ResponseBody> getHiddenChartData(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(PreventionChartBean preventionChartBeans);
    }
}
