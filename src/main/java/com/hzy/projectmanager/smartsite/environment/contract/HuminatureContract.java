/*
 * Splits temperature and humidity chart loading into two presenter requests, each answered by its
 * own view refresh with WindBean points, so either chart can update alone.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;

import java.util.List;

public interface HuminatureContract {

    interface View extends BaseMvpView {
        void refreshTempChartData(List<WindBean> bean);
        void refreshHumidityChartData(List<WindBean> bean);

    }

    interface Presenter {
        void getTempChartData();
        void getHumidityChartData();
    }

}
