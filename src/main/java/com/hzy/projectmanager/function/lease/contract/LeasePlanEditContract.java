/*
 * Declares the view, presenter and model roles for editing a lease plan. The presenter loads a
 * plan by id and submits edited fields together with a list of detail rows. The model returns
 * unexecuted Retrofit calls that yield raw response bodies.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeasePlanAddDetailedListBean;
import com.hzy.projectmanager.function.lease.bean.LeasePlanEditBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 机械租赁-租赁未来计划物资-编辑Contract
 */
public interface LeasePlanEditContract {
    interface View extends BaseMvpView {
        void onSuccess(LeasePlanEditBean mLeasePlanEditBean);

        void onSubmitSuccess();

        void onFailure(String s);
    }

    interface Presenter {

        void sendPlan(String mId, String purchasedUnit, String startTime, String endTime,
                      List<LeasePlanAddDetailedListBean> listAdd, String numberunPurchased, String type);

        void getPlanDetailRequest(String mId);
    }

    interface Model {
        /**
         * Takes the whole submission as one key-value map.
         */
        Call<ResponseBody> postPlanDetailRequest(Map<String, Object> params);

        Call<ResponseBody> getPlanDetailRequest(String mId);
    }
}
