/*
 * Presenter for the monitor screen that only creates its DischargeMonitorModel; it sends no
 * requests and adds nothing to the view beyond what BaseMvpPresenter provides.
 */
package com.hzy.projectmanager.function.discharge.presenter;

import com.hzy.projectmanager.function.discharge.contract.DischargeMonitorContract;
import com.hzy.projectmanager.function.discharge.model.DischargeMonitorModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class DischargeMonitorPresenter extends BaseMvpPresenter<DischargeMonitorContract.View>
        implements DischargeMonitorContract.Presenter {

    private DischargeMonitorContract.Model mModel;

    public DischargeMonitorPresenter() {
        mModel = new DischargeMonitorModel();
    }
}
