/*
 * Contract for a final-account flow list. It offers two loads, one keyed by contract id and one by
 * the gclxid and gclxfl pair, and both end in the same View callback with a list of
 * SettlementListBean. Model methods return unexecuted Retrofit Calls over a raw ResponseBody.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SettlementFinalListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<SettlementListBean> data);
    }

    interface Model {
        Call<ResponseBody> getContractFinalaccountFlowList(Map<String, Object> params);

        Call<ResponseBody> getDataAdd(Map<String, Object> params);
    }

    interface Presenter {
        void getContractFinalaccountFlowList(String contractId);

        void getDataListAdd(String gclxid, String gclxfl);
    }
}
