/*
 * MVP contract for a device detail screen. The presenter loads a device by serial number or sends
 * an untie request by device id, and the model returns a raw ResponseBody call for each. The view
 * gets the detail, a no-data message or the untie code.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceDetailContract {
    interface View extends BaseMvpView {
        void refreshDeviceDetail(DeviceDetailInfo deviceInfo);

        void noDeviceData(String msg);

        void refreshUntie(String code);
    }

    interface Model {
        Call<ResponseBody> getDeviceInfo(Map<String, Object> params);

        Call<ResponseBody> getUntieService(Map<String, Object> params);
    }

    interface Presenter {

        void getDeviceInfo(String deviceSn);

        void getUntie(String deviceId);
    }
}
