/*
 * Declares the MVP roles for the humidity and temperature charts. The presenter has one request
 * method for each chart, and each result reaches the view through its own refresh callback as a
 * list of WindBean. The model declares nothing.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface HuminatureContract {

    interface Model{
    }


    interface View extends BaseMvpView {

        void refreshHumidityChartData(List<WindBean> entity);

        void refreshTempChartData(List<WindBean> entity);

    }


    interface Presenter {

        void getHumidityChartData();

        void getTempChartData();

    }


}
