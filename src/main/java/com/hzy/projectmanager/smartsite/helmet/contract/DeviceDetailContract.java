/*
 * Defines the device detail MVP contract: the presenter builds field maps for the model, whose
 * Retrofit calls return raw bodies, then gives the view a parsed detail, an untie message or a
 * no-data message.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceDetailContract {
    interface View extends BaseMvpView {
        void refreshUntie(String msg);

        void refreshDeviceDetail(DeviceDetailInfo deviceDetailInfo);

        void noDeviceData(String msg);
    }

    interface Presenter {

        void getUntie(String ownedUserId);

        void getDeviceInfo(String id);
    }

    interface Model {

        Call<ResponseBody> getUntieService(Map<String, Object> args);

        Call<ResponseBody> getDeviceInfo(Map<String, Object> args);
    }
}
