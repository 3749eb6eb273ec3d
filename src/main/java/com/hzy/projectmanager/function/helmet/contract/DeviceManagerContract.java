/*
 * MVP contract for a device list. The presenter's getDeviceList takes a refresh flag, and the
 * model returns a raw ResponseBody call for the list request. The view receives the device list,
 * shows its content, or shows an error together with the pull-to-refresh flag.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.DeviceInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceManagerContract {
    interface View extends BaseMvpView {
        void showError(Throwable e, boolean pullToRefresh);

        void setData(List<DeviceInfo> mAdapterData);

        void showContent();
    }

    interface Model {
        Call<ResponseBody> getDeviceList(Map<String, Object> params);
    }

    interface Presenter {
        void getDeviceList(boolean isRefresh);
    }
}
