/*
 * Groups the model, view and presenter roles for the elevator main screen. Only the view declares
 * a method, which receives an ElevatorMainBean.
 */
package com.hzy.projectmanager.smartsite.elevator.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorMainBean;

public interface ElevatorMainContract {
    interface Model {

    }
    interface View extends BaseMvpView {
        void onSuccess(ElevatorMainBean elevatorMainBean);
    }

    interface Presenter {

    }
}
