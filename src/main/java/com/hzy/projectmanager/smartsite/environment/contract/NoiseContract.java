/*
 * Couples two independent presenter requests, chart points and early-warning records, each with
 * its own view refresh; the model interface declares no methods.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;

import java.util.List;

/**
 * 噪音
 */
public interface NoiseContract {

    interface View extends BaseMvpView {
        void refreshChartData(List<WindBean> bean);
        void refreshEarlyWaringData(List<EarlyWaringBean> bean);

    }

    interface Model {

    }

    interface Presenter {
        void getChartData();
        void getEarlyWaringData();
    }
}
