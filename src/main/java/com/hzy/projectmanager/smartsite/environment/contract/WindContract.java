/*
 * A single presenter request loads chart data, and the view receives it as a list of WindBean
 * points; the model declares nothing.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;

import java.util.List;

public interface WindContract {
    interface View extends BaseMvpView {
        void onSuccess(List<WindBean> windBeanList);
    }

    interface Model {

    }

    interface Presenter {
        void getChartData();
    }
}
