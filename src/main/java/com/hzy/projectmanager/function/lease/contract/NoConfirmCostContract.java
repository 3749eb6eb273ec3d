/*
 * Groups the view, presenter and model roles for unconfirmed daily fees. The presenter pages
 * through the fee list by id, name and begin time, and confirms a list of fee ids with a total
 * type. Model calls take parameter maps.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * desc :未确认费用
 */
public interface NoConfirmCostContract {
    interface View extends BaseMvpView {
        void onSuccess(List<LeaseEquipmentDetailInfoBean> detailList, int total);
        void onSuccessConfirm();
        void onFailure(String s);
    }

    interface Presenter {
        void getDailyFeeList(String id, String name,String beginTime,int current);

        void confirmCost(List<String> ids, String totalType);
    }

    interface Model {
        Call<ResponseBody> getDailyFeeList(Map<String, Object> params);

        Call<ResponseBody> confirmCost(Map<String, Object> params);
    }
}
