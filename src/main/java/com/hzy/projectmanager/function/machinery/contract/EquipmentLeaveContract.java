/*
 * Contract that looks up device types and names for a leave screen. It mirrors the energy contract
 * exactly, and its View declares nothing beyond BaseMvpView.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EquipmentLeaveContract {

    interface View extends BaseMvpView {

    }

    interface Presenter {
        void getDeviceTypeList();

        void getDeviceNameList();

        List<DeviceTypeBean> getTypeBean();

        /**
         * The Presenter returns this list synchronously; there is no View callback for it, so
         * callers read whatever the loader has stored so far.
         */
        List<DeviceNameBean> getNameBean();

    }

    interface Model {
        Call<ResponseBody> getTypeList(String projectId, String keyword);

        Call<ResponseBody> getTypeName(Map<String, Object> map);

    }

}
