/*
 * Declares the MVP roles for loading a credit contract detail list by one id. The raw Retrofit
 * Call from the Model is parsed into a ContractCollectionDetailsListBean for the View.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CreditContractContract {

    interface Model {

        Call<ResponseBody> getinfo(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(ContractCollectionDetailsListBean contractCollectionDetailsBean);

        void onNoListSuccess();

    }

    interface Presenter {
        void getinfo(String id);

    }
}
