/*
 * Declares the MVP roles for the wind chart. The presenter's one request delivers a list of
 * WindBean to the view's success callback, and the model declares nothing.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface WindContract {

    interface Model{
    }


    interface View extends BaseMvpView {

        void onSuccess(List<WindBean> beans);

    }


    interface Presenter {

        void getChartData();

    }


}
