/*
 * Contract for a settlement contract list. The Presenter takes three filter values, the Model
 * returns an unexecuted Retrofit Call for a parameter map, and the View receives the parsed list
 * of SettlementContractBean.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.SettlementContractBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SettlementContractContract {

    interface View extends BaseMvpView {
        void onSuccess(List<SettlementContractBean> data);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);
    }

    interface Presenter {
        void getDataList(String gclxid, String gclxfl, String hzid);
    }
}
