/*
 * Declares the view callback that receives one page of elevator alarm records from
 * ElevatorAlarmRecordPresenter after each successful page request.
 */
package com.hzy.projectmanager.smartsite.elevator.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorAlarmRecordBean;

import java.util.List;

public interface ElevatorAlarmRecordContract {
    interface View extends BaseMvpView {

        void onAlarmRecordSuccess(List<ElevatorAlarmRecordBean> recordList);
    }
}
