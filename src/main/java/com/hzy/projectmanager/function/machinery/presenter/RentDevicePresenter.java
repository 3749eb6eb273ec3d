/*
 * Ties the rent device view to a RentDeviceModel held in a field. It adds no requests or callbacks
 * beyond what BaseMvpPresenter supplies.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.hzy.projectmanager.function.machinery.contract.RentDeviceContract;
import com.hzy.projectmanager.function.machinery.model.RentDeviceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class RentDevicePresenter extends BaseMvpPresenter<RentDeviceContract.View>
                            implements RentDeviceContract.Presenter{

    private RentDeviceContract.Model mModel = new RentDeviceModel();
}
