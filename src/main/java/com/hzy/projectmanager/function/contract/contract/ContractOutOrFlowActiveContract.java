/*
 * Declares the MVP roles for one flow record's detail: the Presenter takes an id, the View
 * receives a ContractOutOrFlowActiveBean or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowActiveBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Describe 详情
 */
public interface ContractOutOrFlowActiveContract {
    interface Presenter {
        void getContrantFlowList(String id);
    }

    interface Model {
        /**
         * Named differently from the Presenter's call; it takes a parameter map and returns an
         * unsent Retrofit Call.
         */
        Call<ResponseBody> getContractSettlementFlowInfo(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(ContractOutOrFlowActiveBean bean);

        void onNoListSuccess(String empty);
    }
}
