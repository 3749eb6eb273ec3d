/*
 * Empty view, presenter and model roles for the monitoring screen; none declares a method.
 */
package com.hzy.projectmanager.smartsite.discharge.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

/**
 * 装卸料监测
 */
public interface DischargeMonitorContract {

    interface View extends BaseMvpView {

    }

    interface Presenter {

    }

    interface Model {
    }

}
