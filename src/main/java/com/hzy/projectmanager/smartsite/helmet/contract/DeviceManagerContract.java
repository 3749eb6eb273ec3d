/*
 * Defines the device list MVP contract: the presenter gets a Retrofit call from the model, then
 * hands the parsed list to the view or reports an error flagged with its pull-to-refresh origin.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceManagerContract {
    interface View extends BaseMvpView {
        void showContent();

        void setData(List<DeviceInfo> data);

        void showError(Throwable e, boolean pullToRefresh);
    }

    interface Presenter {
        void getDeviceList(boolean pullToRefresh);
    }

    interface Model {
        Call<ResponseBody> getDeviceList(Map<String, Object> args);
    }
}
