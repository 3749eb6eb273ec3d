/*
 * Declares MVP roles built on Retrofit. The Model returns Call objects for data and for a count
 * from a parameter map; a Call does nothing until it is executed or enqueued. The view takes an
 * Integer count and CostWarnListBean results, with a separate callback for totals. The presenter
 * exposes seven parameterless fetch methods.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.bean.cost.CostWarnListBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChatListContract {

    interface View extends BaseMvpView {
        void onCountSuccess(Integer integer);
        void onSuccess(CostWarnListBean bean);
        void onSuccessForTotal(CostWarnListBean bean);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> paramsMap);
        Call<ResponseBody> getCount(Map<String, Object> paramsMap);
    }

    interface Presenter {
        void getWarnMsg();
        void getTowerWarnMsg();
        void getWaterWarnMsg();
        void getTopWarnMsg();
        void getElectricityWarnMsg();
        void getFundMsg();
        void getWarningMsg();
    }
}
