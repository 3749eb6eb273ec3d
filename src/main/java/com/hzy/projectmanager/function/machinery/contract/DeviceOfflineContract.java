/*
 * Contract for a filtered list of equipment that is off site. The Presenter takes a keyword, a
 * page and six string filters. The Model receives one map. The View gets EquipmentLeaveBean items
 * without a page number.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EquipmentLeaveBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceOfflineContract {

    interface View extends BaseMvpView {

        void onSuccess(List<EquipmentLeaveBean> dataBeans);

    }

    interface Presenter {
        void getData(String keyword, int page, String deviceType, String deviceName, String status, String inType, String startDate, String endDate);
    }

    interface Model {
        Call<ResponseBody> getLeaveData(Map<String, Object> map);
    }

}
