/*
 * Declares the MVP roles for the elevator main screen. Only the view has a method, which receives
 * an ElevatorMainBean; the presenter and model declare none.
 */
package com.hzy.projectmanager.function.elevator.contract;

import com.hzy.projectmanager.function.elevator.bean.ElevatorMainBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface ElevatorMainContract {

    interface Presenter {
    }

    interface View extends BaseMvpView {
        void onSuccess(ElevatorMainBean bean);
    }

    interface Model {
    }
}
