/*
 * Shows a device's detail and daily fees and confirms those fees. Device detail, fee list and
 * confirm each have a Model request on a parameter map and a View success callback, and all three
 * share onFailure.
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
public interface LeaseEquipmentDetailInfoContract {

    interface Model {
        //租赁设备详情
        Call<ResponseBody> getEquipmentInoutDetail(Map<String, Object> newOptions);

        //租赁设备费用审核列表
        Call<ResponseBody> getDailyFeeList(Map<String, Object> newOptions);

        //确认费用
        Call<ResponseBody> confirmDailyFee(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        /**
         * Unlike the cost-detail contracts, this onSuccess gets no total, and the fee list request
         * takes no page number.
         */
        void onSuccess(List<LeaseEquipmentDetailInfoBean> beans);

        void onFailure(String e);

        void onDeviceDetailSuccess(EquipmentDetailBean bean);

        void confirmSuccess();
    }

    /**
     * confirmDailyFee takes whole fee beans rather than ids, while the Model's confirmDailyFee
     * takes a map.
     */
    interface Presenter {

        //租赁设备详情
        void getEquipmentInoutDetail(String id);

        //租赁设备费用审核列表
        void getDailyFeeList(String state, String incomingDate, String workPlanId, String state1);

        //确认费用
        void confirmDailyFee(List<LeaseEquipmentDetailInfoBean> LeaseEquipmentDetailInfoBeans);
    }

}
