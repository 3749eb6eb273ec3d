/*
 * Defines the MVP contract for elevator device locations: the presenter requests them, and the
 * view receives the list, with errors going through the base view.
 */
package com.hzy.projectmanager.smartsite.elevator.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorLocationBean;

import java.util.List;

/**
 * 电梯
 **/
public interface ElevatorDeviceContract {
    interface Presenter {
        void getDeviceLocation();
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ElevatorLocationBean> data);
    }
}
