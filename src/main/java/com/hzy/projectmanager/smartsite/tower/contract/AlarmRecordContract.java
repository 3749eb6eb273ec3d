/*
 * Defines the view side of the alarm record screen, with two callbacks that each receive a list of
 * AlarmRecordBean: one for warnings, one for alarms.
 */
package com.hzy.projectmanager.smartsite.tower.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.tower.bean.AlarmRecordBean;

import java.util.List;

public interface AlarmRecordContract {

    interface View extends BaseMvpView{
        /**
         * 预警记录
         */
        void refreshEarlyList(List<AlarmRecordBean> list);

        /**
         * 报警记录
         */
        void refreshCallList(List<AlarmRecordBean> list);

    }

}
