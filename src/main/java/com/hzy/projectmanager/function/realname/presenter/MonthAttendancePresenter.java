/*
 * Binds a MonthAttendanceContract view through BaseMvpPresenter and builds a MonthAttendanceModel
 * in its constructor, but sends no requests of its own.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.MonthAttendanceContract;
import com.hzy.projectmanager.function.realname.model.MonthAttendanceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class MonthAttendancePresenter extends BaseMvpPresenter<MonthAttendanceContract.View> implements MonthAttendanceContract.Presenter {

    private final MonthAttendanceContract.Model mModel;

    public MonthAttendancePresenter() {
        mModel = new MonthAttendanceModel();
    }
}
