/*
 * Declares the view, model and presenter interfaces for one screen: the view receives a
 * WebContractBean, the model builds a Retrofit call from a parameter map, and the presenter takes
 * a compid string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.WebContractBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WebContractContract {

    interface View extends BaseMvpView {

        void onSuccess(WebContractBean bean);

    }

    interface Model {
        Call<ResponseBody> getContract(Map<String, Object> params);

    }

    interface Presenter {

        void getContractType(String compid);
    }
}
