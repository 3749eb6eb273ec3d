/*
 * MVP contract for worker and helmet operations. The presenter lists workers for a device, loads a
 * device's detail, fetches video-call info by device serial and user, sends a file and gets group
 * ids. The model supplies one raw ResponseBody call for each of these. The view has a refresh
 * callback per result plus a no-data message.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.projectmanager.function.helmet.bean.HelmetWorkerInfo;
import com.hzy.projectmanager.function.helmet.bean.SipCallInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WorkerManagerContract {
    interface View extends BaseMvpView {
        void refreshWorkerList(List<HelmetWorkerInfo> list);

        void refreshDeviceDetail(DeviceDetailInfo deviceInfo);

        void noDeviceData(String msg);

        void refreshSipDetail(SipCallInfo sipCallInfo);

        void refreshUploadView(String message);

        void refreshGid(String data);
    }

    interface Model {
        Call<ResponseBody> getUserList(Map<String, Object> params);

        Call<ResponseBody> getDeviceInfo(Map<String, Object> params);

        Call<ResponseBody> getVideoCallInfo(Map<String, Object> params);

        Call<ResponseBody> sendMessage(MultipartBody.Part file);

        Call<ResponseBody> getHatGroupIds(Map<String, Object> params);
    }

    interface Presenter {
        void getWorkerList(String deviceId);

        void getDeviceInfo(String deviceId);

        void getVideoCallInfo(String deviceSn, String userId);

        /**
         * The presenter receives a plain File, while the model's sendMessage takes a
         * MultipartBody.Part, so building the part falls between the two.
         */
        void sendMessage(File file);

        void getGid();
    }
}
