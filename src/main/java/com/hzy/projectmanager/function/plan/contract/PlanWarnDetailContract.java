/*
 * Groups the MVP interfaces for the plan warning detail screen; only View declares a method,
 * onSuccess, which takes a PlanWarnDetailBean.
 */
package com.hzy.projectmanager.function.plan.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.plan.bean.PlanWarnDetailBean;

public interface PlanWarnDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(PlanWarnDetailBean data);
    }

    interface Model {
    }

    interface Presenter {
    }
}
