/*
 * Declares the MVP roles for showing a payment plan's details. The Presenter loads the plan record
 * and its related contract list, and the Model returns a raw Retrofit Call for each. The calls are
 * parsed into a PayPlanDetailBean and a list of ContractListForBean respectively.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PayPlanDetailContract {

    interface Model {

        Call<ResponseBody> preCreate(Map<String, Object> map);

        Call<ResponseBody> getContractListForInfo(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(PayPlanDetailBean payPlanDetailBean);

        void onConSuccess(List<ContractListForBean> contractListForBean);

    }

    interface Presenter {
        /**
         * The second argument is a mode flag passed along with the id; its values are not defined
         * here.
         */
        void preCreate(String id,String mark);

        void getContractListForInfo(String projectId, String recordId, String supId, String name);

    }
}
