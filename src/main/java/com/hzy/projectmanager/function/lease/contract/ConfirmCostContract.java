/*
 * Ties a cost-modification screen together in MVP form: the Presenter takes option strings with a
 * reason, or filters with a page number, and the Model returns unexecuted Retrofit calls for the
 * raw response body.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

// 修改费用
public interface ConfirmCostContract {

    interface Model {
        //修改费用修改
        Call<ResponseBody> modifyCost(Map<String, Object> newOptions);

        //当日费用台账列表
        Call<ResponseBody> getDailyFeeList(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseEquipmentDetailInfoBean> beans, int total);

        void onSuccessModify();

        /**
         * The failure callback is shared by both requests and carries only a message string.
         */
        void onFailure(String e);
    }

    interface Presenter {

        //修改费用修改
        void modifyCost(List<String> options, String confirmationReason);

        //当日费用台账列表
        void getDailyFeeList(String state, String incomingDate, String workPlanId, int currentPage);
    }

}
