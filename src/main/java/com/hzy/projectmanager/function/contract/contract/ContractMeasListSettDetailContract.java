/*
 * Declares the MVP roles for a settlement detail screen that loads three things: the detail by id,
 * a flow list by contract and change ids, and a list by info id. Each Model method takes a
 * parameter map and returns a Retrofit Call for the raw body.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractMeasListSettDetailBean;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowBean;
import com.hzy.projectmanager.function.contract.bean.RewardPunishmentListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractMeasListSettDetailContract {

    interface Presenter {
        void getinfo(String id);

        /**
         * Both ids go into the same request, unlike the other two calls, which take a single id.
         */
        void getContrantFlowList(String contractId, String changeId);

        void getContractSettlementJfList(String infoId);
    }

    interface Model {
        Call<ResponseBody> getinfo(Map<String, Object> map);

        Call<ResponseBody> getContrantFlowList(Map<String, Object> map);

        Call<ResponseBody> getContractSettlementJfList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(ContractMeasListSettDetailBean bean);

        /**
         * onSuccess is overloaded: one version receives the single detail bean, the other a list
         * of ContractOutOrFlowBean, and implementers must provide both.
         */
        void onSuccess(List<ContractOutOrFlowBean> bean);

        void onNoListSuccess(String empty);

        /**
         * Delivers RewardPunishmentListBean items, the type the reward and punishment row adapter
         * binds.
         */
        void onReSuccess(List<RewardPunishmentListBean> bean);

        void onOutSuccess(List<ContractOutOrFlowBean> bean);
    }
}
