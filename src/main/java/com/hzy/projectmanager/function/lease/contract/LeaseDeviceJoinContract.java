/*
 * Lists leased equipment and submits an exit request: the list request takes a parameter map,
 * while sendLeaveRequest takes a prebuilt RequestBody.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 租赁设备申请退场
 */
public interface LeaseDeviceJoinContract {

    interface Model {
        Call<ResponseBody> getLeaseEquipmentList(Map<String, Object> newOptions);

        Call<ResponseBody> sendLeaveRequest(RequestBody body);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseWeekAccountBean> beans,int total);

        void onFailure(String e);

        void onLeaveSuccess();
    }

    interface Presenter {

        void getLeaseEquipmentList(String state, int currentPage, String supplier, String specification, String workPlanId, String idleDate);

        /**
         * The ids arrive already serialized as a JSON string next to the leave date, whereas the
         * Model's sendLeaveRequest takes a RequestBody.
         */
        void quitEquipment(String leaveDate, String idsJson);
    }

}
