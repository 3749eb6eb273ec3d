/*
 * MVP interfaces for the real-time situation screen, which makes four requests, each keyed by an
 * id: system data, system numbers, current values for each item and a day's energy records. Each
 * Model method returns a Retrofit call built from a parameter map, and each request has its own
 * View success callback, while the two no-list callbacks are shared.
 */
package com.hzy.projectmanager.function.electricmeter.contract;

import com.hzy.projectmanager.function.electricmeter.bean.EleSystemsNoBean;
import com.hzy.projectmanager.function.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.function.electricmeter.bean.RealTimeSituationBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RealTimeSituationContract {
    interface Model {
        Call<ResponseBody> getEleSystems(Map<String, Object> params);
        Call<ResponseBody> getEleSystemsNo(Map<String, Object> params);     //电表系统编号接口
        Call<ResponseBody> currentRecord(Map<String, Object> params);   //各个Item数值接口
        Call<ResponseBody> dayRecords(Map<String, Object> params);   //一天电能接口
    }

    interface View extends BaseMvpView {
        /**
         * System data comes back as PowerTrendsBean, the same type the power trends screen
         * receives.
         */
        void onSuccess(PowerTrendsBean alarmSucessbean);
        void onEleSystemsNoSuccess(EleSystemsNoBean sucessbean);  //电表系统编号接口
        void onCurrentRecordSuccess(RealTimeSituationBean sucessbean);  //各个item数值接口
        /**
         * Day records are delivered as plain strings rather than beans.
         */
        void onDayRecordsSuccess(List<String> sucessbean);  //一天电能接口

        void onNoListSuccessful();

        void onNoListSuccessful(String message);
    }

    interface Presenter {
        void getEleSystems(String id);
        void getEleSystemsNo(String id);       //电表系统编号接口
        void getCurrentRecord(String id);       //各个item数值接口
        void getDayRecords(String id);       //一天电能接口
    }
}
