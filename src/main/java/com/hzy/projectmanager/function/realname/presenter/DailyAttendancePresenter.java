/*
 * Presenter for the daily attendance view, holding a DailyAttendanceModel created with each
 * instance. It adds no methods of its own to what BaseMvpPresenter supplies.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.DailyAttendanceContract;
import com.hzy.projectmanager.function.realname.model.DailyAttendanceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class DailyAttendancePresenter extends BaseMvpPresenter<DailyAttendanceContract.View> implements DailyAttendanceContract.Presenter {
    private final DailyAttendanceContract.Model mModel = new DailyAttendanceModel();
}
