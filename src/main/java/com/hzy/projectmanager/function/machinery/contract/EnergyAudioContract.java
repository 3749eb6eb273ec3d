/*
 * Contract for a paged and filtered energy list, plus lookups of device types and names used as
 * filter choices. The View is called back only for the energy pages. The type and name lists are
 * read back synchronously from the Presenter.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EnergyAudioContract {

    interface View extends BaseMvpView {
        void onSuccess(int page, List<EnergyBean> dataBeans);
    }

    interface Presenter {
        void getEnergyData(String keyword, int page, int totalPage, String equipType, String equipName, String status, String inType, String startDate, String endDate);

        void getDeviceTypeList();

        void getDeviceNameList();

        /**
         * Returns a list directly rather than through the View, so it can only hold what the
         * Presenter already has; getDeviceTypeList is the matching loader.
         */
        List<DeviceTypeBean> getTypeBean();

        List<DeviceNameBean> getNameBean();
    }

    interface Model {

        Call<ResponseBody> getEnergyData(Map<String, Object> map);

        /**
         * Takes a projectId that no Presenter method receives, so an implementation has to obtain
         * it elsewhere.
         */
        Call<ResponseBody> getTypeList(String projectId, String keyword);

        Call<ResponseBody> getTypeName(Map<String, Object> map);
    }

}
