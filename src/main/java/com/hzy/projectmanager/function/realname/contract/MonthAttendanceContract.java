/*
 * Declares a view that receives one monthly attendance bean on success; its model and presenter
 * declare no methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.MonthAttendanceBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface MonthAttendanceContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(MonthAttendanceBean monthAttendanceBean);

    }

    interface Presenter {

    }

}
