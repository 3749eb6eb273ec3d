/*
 * Lists leased equipment for exit with paging and filters, and the View gets rows with a total or
 * an error message.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 租赁设备离场
 */
public interface LeaseDeviceOutContract {

    interface Model {
        Call<ResponseBody> getLeaseEquipmentList(Map<String, Object> newOptions);

    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseWeekAccountBean> beans,int total);
        void onFailure(String e);
    }

    interface Presenter {

        /**
         * The filters here are supplier, name, specification and idleDate, whereas
         * LeaseDeviceJoinContract's list takes a workPlanId instead of a name.
         */
        void getLeaseEquipmentList(String state, int currentPage, String supplier, String name, String specification, String idleDate);
        void quitEquipment(List<String> ids, String leaveDate);
    }

}
