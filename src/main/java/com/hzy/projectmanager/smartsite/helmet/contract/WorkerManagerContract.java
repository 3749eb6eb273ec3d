/*
 * Ties together the worker-management screen: Presenter methods start requests, Model methods turn
 * parameter maps or a multipart file part into Retrofit Calls, and the View gets back the worker
 * list, device details, video-call details, an upload result, group ids or a no-device notice.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetWorkerInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.SipCallInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 作业人员管理页面contract
 */

public interface WorkerManagerContract {
    interface View extends BaseMvpView {

        void refreshWorkerList(List<HelmetWorkerInfo> data);

        void refreshDeviceDetail(DeviceDetailInfo data);

        void refreshUploadView(String s);

        void refreshSipDetail(SipCallInfo ss);

        void refreshGid(String gid);

        void noDeviceData(String s);
    }

    interface Presenter {


        void getWorkerList(String s);

        void getDeviceInfo(String s);

        void getVideoCallInfo(String s, String userId);

        void sendMessage(File mFile);

        void getGid();
    }

    interface Model {


        Call<ResponseBody> getUserList(Map<String, Object> map);

        Call<ResponseBody> getDeviceInfo(Map<String, Object> map);

        Call<ResponseBody> getVideoCallInfo(Map<String, Object> map);

        /**
         * The presenter's sendMessage takes a File while this takes a MultipartBody.Part, so the
         * presenter must wrap the file before calling the model.
         */
        Call<ResponseBody> sendMessage(MultipartBody.Part bodyPart);

        Call<ResponseBody> getHatGroupIds(Map<String, Object> map);

    }
}
