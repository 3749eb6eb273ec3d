/*
 * Declares the MVP roles for the outsourcing flow list: the Presenter takes a contract id and a
 * change id, the Model takes them as a parameter map and returns a Retrofit Call, and the View
 * receives a list of ContractOutOrFlowBean or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Describe 外协流转
 */
public interface ContractOutOrFlowContract {
    interface Presenter {
        void getContrantFlowList(String contractId, String changeId);
    }

    interface Model {
        Call<ResponseBody> getContrantFlowList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ContractOutOrFlowBean> bean);

        void onNoListSuccess(String empty);
    }
}
