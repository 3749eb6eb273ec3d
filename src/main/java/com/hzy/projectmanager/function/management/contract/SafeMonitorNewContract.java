/*
 * Declares the model-view-presenter contract for a monitoring screen with six queries. Each Model
 * method turns a parameter map into a Retrofit Call that returns a raw ResponseBody. The Presenter
 * has one request method per query, and the View receives each parsed list through a matching
 * onGet callback. The tower crane, XieLiao, water and electricity requests take a project id,
 * while the elevator and helmet requests take none.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.SafeMonitorNewBean;
import com.hzy.projectmanager.function.management.bean.SafetyTaJiYJBean;
import com.hzy.projectmanager.function.management.bean.WaterUseBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SafeMonitorNewContract {
    interface Model {
        /**
         * The raw ResponseBody leaves parsing to the implementer, which must turn each body into
         * the bean type that the matching View callback declares.
         */
        Call<ResponseBody> getElevatorSosData(Map<String, Object> map);

        Call<ResponseBody> getSafetyHelmetSosData(Map<String, Object> map);

        Call<ResponseBody> getTowerCraneSosData(Map<String, Object> map);

        Call<ResponseBody> getXieLiao(Map<String, Object> map);

        Call<ResponseBody> getWaterUse(Map<String, Object> map);

        Call<ResponseBody> getElcUse(Map<String, Object> map);
    }

    interface View extends BaseMvpView {

        void onGetTowerCraneSosData(List<SafetyTaJiYJBean> safetyTaJiYJBeen);

        void onGetElevatorSosData(List<SafetyTaJiYJBean> safetyTaJiYJBeen);

        void onGetSafetyHelmetSosData(List<SafeMonitorNewBean> safetyTaJiYJBeen);

        void onGetXieLiao(List<SafetyTaJiYJBean> safetyTaJiYJBeen);

        void onGetWaterUse(List<WaterUseBean> safetyTaJiYJBeen);

        /**
         * Electricity results use the same WaterUseBean list type as onGetWaterUse.
         */
        void onGetElcUse(List<WaterUseBean> safetyTaJiYJBeen);
    }

    interface Presenter {

        void getTowerCraneSosData(String projectId);

        void getElevatorSosData();

        void getSafetyHelmetSosData();

        void getXieLiao(String projectId);

        void getWaterUse(String projectId);

        void getElcUse(String projectId);
    }
}
