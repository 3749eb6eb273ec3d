/*
 * Declares the MVP roles for a contract's change records: the Presenter takes an id, the Model
 * takes a parameter map and returns a Retrofit Call, and the View receives a list of
 * ContractChangeListBean.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractChangeListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractChangeListContract {
    interface Presenter {
        void getChangeRecordList(String id);
    }

    interface Model {
        Call<ResponseBody> getChangeRecordList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ContractChangeListBean> list);

        /**
         * Unlike the sibling contracts, errors arrive here as onFailure with a message.
         */
        void onFailure(String message);
    }
}
