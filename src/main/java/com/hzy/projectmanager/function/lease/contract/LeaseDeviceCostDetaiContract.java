/*
 * Serves a fee detail screen with two requests, a paged daily fee list and a device detail. Each
 * has its own View success callback, and both share onFailure.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

//租赁设备台账-费用详情
public interface LeaseDeviceCostDetaiContract {

    interface Model {
        //租赁设备费用审核列表
        Call<ResponseBody> getDailyFeeList(Map<String, Object> newOptions);

        //租赁设备详情
        Call<ResponseBody> getEquipmentInoutDetail(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseEquipmentDetailInfoBean> beans, int total);

        void onFailure(String e);

        void onDeviceDetailSuccess(EquipmentDetailBean bean);
    }

    /**
     * getDailyFeeList adds supplierId to the filters of ConfirmCostContract's version, and its
     * currentPage pairs with the total passed to onSuccess.
     */
    interface Presenter {

        //租赁设备费用审核列表
        void getDailyFeeList(String state, String incomingDate, String workPlanId, String supplierId, int currentPage);

        //租赁设备详情
        void getEquipmentInoutDetail(String id);
    }

}
