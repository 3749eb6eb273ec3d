/*
 * Defines the MVP contract for the elevator condition list: the presenter fetches the list, and
 * the view receives the records or a failure message.
 */
package com.hzy.projectmanager.smartsite.elevator.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorConditionListBean;

import java.util.List;

public interface ElevatorConditionListContract {
    interface Presenter {
        void getElevatorList();
    }

    interface View extends BaseMvpView {

        void onSuccess(List<ElevatorConditionListBean> result);

        void onFail(String msg);
    }
}
