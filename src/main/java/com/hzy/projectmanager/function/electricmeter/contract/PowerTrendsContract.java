/*
 * MVP interfaces for the power trends screen, which makes two requests keyed by an id: one for a
 * single PowerTrendsBean and one for a list of PowerTrendsBeanList. Model methods return Retrofit
 * calls built from parameter maps. The View has one success callback per request and shares the
 * two no-list callbacks, with or without a message.
 */
package com.hzy.projectmanager.function.electricmeter.contract;

import com.hzy.projectmanager.function.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.function.electricmeter.bean.PowerTrendsBeanList;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PowerTrendsContract {
    interface Model {
        Call<ResponseBody> getEleSystems(Map<String, Object> params);
        Call<ResponseBody> getEleSystemsList(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(PowerTrendsBean sucessbean);
        void onSuccessList(List<PowerTrendsBeanList> successList);  //列表信息接口

        void onNoListSuccessful();

        void onNoListSuccessful(String message);
    }

    interface Presenter {
        void getEleSystems(String id);
        void getEleSystemsList(String id);   //列表信息接口
    }
}
