/*
 * Holds only a model created in the constructor; it defines no requests or callbacks, so the view
 * gets nothing from it beyond attach handling.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAudioContract;
import com.hzy.projectmanager.function.lease.model.LeaseEquipmentAudioModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class LeaseEquipmentAudioPresenter extends BaseMvpPresenter<LeaseEquipmentAudioContract.View> implements LeaseEquipmentAudioContract.Presenter{

    /**
     * 顶层控制
     */
    private LeaseEquipmentAudioContract.Model mModel;

    public LeaseEquipmentAudioPresenter() {
        mModel = new LeaseEquipmentAudioModel();
    }

}
