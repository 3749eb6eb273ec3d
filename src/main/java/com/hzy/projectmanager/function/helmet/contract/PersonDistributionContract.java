/*
 * MVP contract for a map of people and devices. The presenter requests the project map, a
 * project's status between a begin and end time, device locations (plain or filtered by text,
 * class and group team) and a class's group list. Each request is backed by a model method
 * returning a raw ResponseBody call. The view has one refresh callback per result and a single
 * refreshfail for failures.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.GroupListBean;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.function.helmet.bean.RegionInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.TrajectoryInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PersonDistributionContract {
    interface View extends BaseMvpView {
        void refreshProjectMap(HelmetInfo mDataInfo);

        void refreshStatusByProject(RegionInfo mAreaInfo);

        void refreshDeviceList(List<DeviceLocationInfo.DeviceLocationListBean> mDataInfo);

        /**
         * Takes the smartsite TrajectoryInfo, not the function.helmet TrajectoryInfo that
         * TrajectoryContract uses, so the two types are not interchangeable.
         */
        void rrefreshTrajectory(TrajectoryInfo mDataInfo);

        void refreshGroupList(List<GroupListBean> mDataInfo);

        void refreshfail();
    }

    interface Model {
        Call<ResponseBody> getProjectMap(Map<String, Object> params);

        Call<ResponseBody> getStatusByProject(Map<String, Object> params);

        Call<ResponseBody> getDeviceLocation(Map<String, Object> params);

        Call<ResponseBody> getRealTimeLocation(Map<String, Object> params);

        Call<ResponseBody> getClassGroupList(Map<String, Object> params);
    }

    interface Presenter {

        void getProjectMap();

        void getStatusByProject(String id, String begTime, String endTime);

        void getDeviceLocation();

        void getDeviceLocationFilter(String info, String classId, String groupTeam);

        void getClassGroupList(String classId);
    }
}
