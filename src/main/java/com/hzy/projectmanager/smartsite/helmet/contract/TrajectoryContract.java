/*
 * Declares the two callbacks a trajectory screen gets from its presenter: the list of recorded
 * positions for one person's track, and the list of project region maps; View extends BaseMvpView
 * for shared screen behaviour.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetProjectMapBean;

import java.util.List;

public interface TrajectoryContract {
    interface View extends BaseMvpView {
        /**
         * 刷新轨迹数据
         *
         * @param data
         */
        void rrefreshTrajectory(List<DeviceLocationInfo> data);

        /**
         * 获取项目地图
         *
         * @param data
         */
        void refreshProjectMap(List<HelmetProjectMapBean> data);


    }
}
