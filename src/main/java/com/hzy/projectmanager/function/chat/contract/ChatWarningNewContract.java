/*
 * The Model builds a single Retrofit Call from a parameter map, and the presenter has six
 * parameterless fetch methods. The view receives a CostWarnListBean together with a meshNumber
 * string.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.bean.cost.CostWarnListBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChatWarningNewContract {

    interface View extends BaseMvpView {
        void onSuccess(CostWarnListBean bean, String meshNumber);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> paramsMap);
    }

    interface Presenter {
        void getWarnMsg();
        void getTowerWarnMsg();
        void getWaterWarnMsg();
        void getTopWarnMsg();
        void getElectricityWarnMsg();
        void getFundWarnMsg();
    }
}
