/*
 * Declares a view that receives one daily attendance bean on success; its model and presenter
 * roles declare no methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.DailyAttendanceBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface DailyAttendanceContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(DailyAttendanceBean dailyAttendanceBean);

    }

    interface Presenter {

    }

}
