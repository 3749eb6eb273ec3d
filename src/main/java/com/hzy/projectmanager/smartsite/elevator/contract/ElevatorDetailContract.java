/*
 * Defines the MVP contract for one elevator's real-time detail: the presenter loads by device id,
 * and the view gets a bean or a message.
 */
package com.hzy.projectmanager.smartsite.elevator.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorDetailBean;

public interface ElevatorDetailContract {
    interface Presenter {
        void getInfo(String deviceId);
    }

    interface View extends BaseMvpView {

        void onSuccess(ElevatorDetailBean result);

        void onFail(String msg);
    }
}
