/*
 * Declares the MVP roles for loading a payment contract detail list by one id. The Model returns a
 * raw Retrofit Call, which must be parsed into a ContractCollectionDetailsListBean for the View.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractOfPaymentContract {

    interface Model {

        Call<ResponseBody> getinfo(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(ContractCollectionDetailsListBean contractCollectionDetailsBean);

        /**
         * Takes no message, so the View cannot tell why the list is empty.
         */
        void onNoListSuccess();

    }

    interface Presenter {
        void getinfo(String id);

    }
}
