/*
 * Connects the monitoring screen to its model. The constructor creates a DischargeMonitorModel,
 * but the contracts declare no methods, so nothing is called on either.
 */
package com.hzy.projectmanager.smartsite.discharge.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeMonitorContract;
import com.hzy.projectmanager.smartsite.discharge.model.DischargeMonitorModel;

/**
 * 装卸料监测
 */
public class DischargeMonitorPresenter extends BaseMvpPresenter<DischargeMonitorContract.View> implements DischargeMonitorContract.Presenter {

    private final DischargeMonitorContract.Model mModel;

    public DischargeMonitorPresenter() {
        mModel = new DischargeMonitorModel();
    }
}
