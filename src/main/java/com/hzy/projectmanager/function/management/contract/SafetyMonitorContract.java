/*
 * Declares the contract for a safety-monitoring screen that combines video resources with device
 * monitoring. Model methods each return a Retrofit Call with a raw ResponseBody, built from a
 * parameter map. Presenter methods take a project id, except loginOpt, which takes a
 * VideoRootBean. The View gets video results through paired succeed and failure callbacks, and
 * monitoring results through the refresh methods, with refreshfail as the one failure callback in
 * the monitoring group.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.projectmanager.function.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.function.helmet.bean.RegionInfo;
import com.hzy.projectmanager.function.tower.bean.ConditionListBean;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SafetyMonitorContract {
    interface Model {

        Call<ResponseBody> getAllVideoRoot(Map<String, Object> map);

        Call<ResponseBody> getStatusByProject(Map<String, Object> map);

        Call<ResponseBody> getProjectMap(Map<String, Object> map);

        Call<ResponseBody> getDeviceLocation(Map<String, Object> map);

        Call<ResponseBody> getRealTimeList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ConditionListBean> conditionListBeans);

        //视频
        void getVideoRootFailure();

        /**
         * Receives node objects of the SDK type imported from com.hikvision.sdk, so implementers
         * depend on that library's bean.
         */
        void getRootControlSucceed(List<SubResourceNodeBean> nodeList);

        void getAllVideoRootSucceed(VideoRootBean videoRootBean);

        void getRootControlFailure();


        //监测
        void refreshProjectMap(HelmetInfo info);

        /**
         * Takes the nested DeviceLocationListBean type, so a caller passes the inner list of a
         * DeviceLocationInfo rather than the whole bean.
         */
        void refreshDeviceList(List<DeviceLocationInfo.DeviceLocationListBean> list);

        void refreshStatusByProject(RegionInfo regionInfo);

        void refreshfail();
    }

    interface Presenter {
        void getAllVideRoot(String projectId);

        void loginOpt(VideoRootBean regionId);

        void getStatusByProject(String projectId);

        void getProjectMap(String projectId);

        void getDeviceLocation(String projectId);

        void getRealTimeData(String projectId);
    }
}
