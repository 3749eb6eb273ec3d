/*
 * Presenter for the elevator main screen. It only creates its ElevatorMainModel, whose contract
 * declares no methods, and it makes no requests of its own.
 */
package com.hzy.projectmanager.function.elevator.presenter;

import com.hzy.projectmanager.function.elevator.contract.ElevatorMainContract;
import com.hzy.projectmanager.function.elevator.model.ElevatorMainModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ElevatorMainPresenter extends BaseMvpPresenter<ElevatorMainContract.View> implements ElevatorMainContract.Presenter {

    private ElevatorMainContract.Model mModel;

    public ElevatorMainPresenter() {
        mModel = new ElevatorMainModel();
    }

}
