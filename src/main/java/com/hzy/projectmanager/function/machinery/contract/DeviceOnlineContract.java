/*
 * Contract for listing equipment that is on site and for asking for a device to leave. The list
 * takes the same eight filters as the offline contract, while the leave request carries an inoutId
 * and a uuid.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EquipmentLeaveBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceOnlineContract {

    interface View extends BaseMvpView {

        void onSuccess(List<EquipmentLeaveBean> dataBeans);

        /**
         * Success and failure both come through this one callback; value goes with the flag, so
         * the View must branch on isSuccess.
         */
        void onLeaveResult(boolean isSuccess, String value);
    }

    interface Presenter {
        void getData(String keyword, int page, String deviceType, String deviceName, String status, String inType, String startDate, String endDate);

        void sendLeaveRequest(String inoutId, String uuid);
    }

    interface Model {
        Call<ResponseBody> getLeaveData(Map<String, Object> map);

        /**
         * The leave request goes as a single prebuilt RequestBody, not as a map, so the
         * implementation encodes inoutId and uuid into it.
         */
        Call<ResponseBody> sendLeaveRequest(RequestBody requestBody);
    }

}
