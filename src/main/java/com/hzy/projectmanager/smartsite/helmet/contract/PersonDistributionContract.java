/*
 * Declares the callbacks a person-distribution map screen gets from its presenter: device
 * positions, per-project head counts, crew groups, region maps, trajectories and a failure signal.
 * The screen implements View, which extends BaseMvpView, and the presenter calls these methods
 * with parsed server data.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.GroupListBean;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetProjectMapBean;
import com.hzy.projectmanager.smartsite.helmet.bean.RegionInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.TrajectoryInfo;

import java.util.List;

/**
 * 人员分布地图contract
 */

public interface PersonDistributionContract {
    interface View extends BaseMvpView {

        /**
         * 刷新设备位置数据
         *
         * @param deviceLocationList
         */
        void refreshDeviceList(List<DeviceLocationInfo> deviceLocationList);

        /**
         * 获取按项目获得人员数量
         *
         * @param data
         */
        void refreshStatusByProject(RegionInfo data);

        /**
         * 获取班组列表
         *
         * @param data
         */
        void refreshGroupList(List<GroupListBean> data);

        /**
         * 获取地图列表
         *
         * @param data
         */
        void refreshProjectMap(List<HelmetProjectMapBean> data);

        /**
         * Takes no argument, so the screen learns only that a request or its response check
         * failed, not why.
         */
        void refreshfail();

        void rrefreshTrajectory(TrajectoryInfo trajectorymapList);
    }
}
