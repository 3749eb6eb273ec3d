/*
 * Two presenter requests, chart data and early-warning records, are each answered by a matching
 * view success callback; the model interface stays empty.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;

import java.util.List;

public interface RaiseDustContract {
    interface View extends BaseMvpView {
        void onSuccessChartData(List<WindBean> bean);
        void onSuccessEarlyWaringData(List<EarlyWaringBean> bean);
    }

    interface Model {

    }

    interface Presenter {
        void getChartData();
        void getEarlyWaringData();
    }
}
