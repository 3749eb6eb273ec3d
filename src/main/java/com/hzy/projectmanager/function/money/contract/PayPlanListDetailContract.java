/*
 * Declares the MVP roles for a read-only view of a payment-list entry. The Presenter loads the
 * record and its settlement list, and the Model returns a raw Retrofit Call for each. These are
 * parsed into a PayPlanDetailBean and a list of PayPlanListAddBean.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.PayPlanListAddBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PayPlanListDetailContract {

    interface Model {

        Call<ResponseBody> preCreate(Map<String, Object> map);

        Call<ResponseBody> getSettlementList(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(PayPlanDetailBean payPlanDetailBean);

        void onSeetListSuccess(List<PayPlanListAddBean> payPlanListAddBeanList);

    }

    interface Presenter {
        void preCreate(String id,String condition);

        /**
         * Has the same argument list as PayPlanListAddContract.getSettlementList, so one set of
         * filter values fits both.
         */
        void getSettlementList(String projectId, String recordId, String supId, String category, String applyDateA, String applyDateB, String name);

    }
}
