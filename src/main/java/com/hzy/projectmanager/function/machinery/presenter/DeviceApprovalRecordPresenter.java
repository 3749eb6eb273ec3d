/*
 * Ties the device approval record view to a DeviceApprovalRecordModel created in the constructor.
 * It defines no request methods of its own.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.hzy.projectmanager.function.machinery.contract.DeviceApprovalRecordContract;
import com.hzy.projectmanager.function.machinery.model.DeviceApprovalRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class DeviceApprovalRecordPresenter extends BaseMvpPresenter<DeviceApprovalRecordContract.View>
        implements DeviceApprovalRecordContract.Presenter {

    /**
     * Only written in the constructor.
     */
    private DeviceApprovalRecordContract.Model mModel;

    public DeviceApprovalRecordPresenter() {
        mModel = new DeviceApprovalRecordModel();
    }
}
