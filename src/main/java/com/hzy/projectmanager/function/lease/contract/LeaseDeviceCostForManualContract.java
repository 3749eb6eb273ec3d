/*
 * Matches LeaseDeviceCostDetaiContract's device detail and paged fee list requests and adds a
 * delete of manually entered costs. Each of the three has a Model request on a parameter map and a
 * View success callback, and all share onFailure.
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
public interface LeaseDeviceCostForManualContract {

    interface Model {
        //租赁设备详情
        Call<ResponseBody> getEquipmentInoutDetail(Map<String, Object> newOptions);

        //租赁设备费用审核列表
        Call<ResponseBody> getDailyFeeList(Map<String, Object> newOptions);

        //删除人工录入费用
        Call<ResponseBody> deleteConfirmCost(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseEquipmentDetailInfoBean> beans, int total);

        void onFailure(String e);

        void onDeviceDetailSuccess(EquipmentDetailBean bean);

        /**
         * onDeleteSuccess carries no data, so a screen that wants the updated rows has to request
         * them again through getDailyFeeList.
         */
        void onDeleteSuccess();
    }

    interface Presenter {

        //租赁设备详情
        void getEquipmentInoutDetail(String id);

        //租赁设备费用审核列表
        void getDailyFeeList(String state, String incomingDate, String workPlanId, String supplierId, int currentPage);

        //删除人工录入费用
        void deleteConfirmCost(String id);
    }

}
