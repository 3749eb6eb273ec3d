/*
 * Declares the view, model and presenter interfaces for loading one contract detail: the presenter
 * takes an id string, and the model returns a Retrofit call over a parameter map.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SpendingContractDetailContract {

    interface View extends BaseMvpView {

        /**
         * Receives a single IncomeContractDetilBean.
         */
        void onSuccess(IncomeContractDetilBean bean);

        void onNoListSuccess(String msg);

    }

    interface Model {
        Call<ResponseBody> getinfo(Map<String, Object> params);

    }

    interface Presenter {

        void getinfo(String id);
    }
}
