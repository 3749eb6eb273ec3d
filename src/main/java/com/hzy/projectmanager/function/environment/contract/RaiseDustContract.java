/*
 * Declares the MVP roles for the raise-dust screen. Chart and warning requests come back through
 * success callbacks as WindBean and EarlyWaringBean lists. Both the model and presenter are
 * separate from the other environment contracts.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface RaiseDustContract {

    interface Model {
    }


    interface View extends BaseMvpView {

        void onSuccessChartData(List<WindBean> entity);

        void onSuccessEarlyWaringData(List<EarlyWaringBean> noiseBeans);

    }


    interface Presenter {

        void getChartData();

        void getEarlyWaringData();

    }


}
