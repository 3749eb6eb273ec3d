/*
 * Declares the MVP roles for the noise screen. The presenter requests chart points and warning
 * entries separately. The view receives them through two refresh callbacks, WindBean lists for the
 * chart and EarlyWaringBean lists for warnings. The model declares nothing.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface NoiseContract {

    interface Model{
    }


    interface View extends BaseMvpView {

        void refreshChartData(List<WindBean> entity);

        void refreshEarlyWaringData(List<EarlyWaringBean> entity);

    }


    interface Presenter {

        void getChartData();

        void getEarlyWaringData();

    }


}
