/*
 * Declares the MVP roles for loading a contract collection detail list by id. The Model returns a
 * raw Retrofit Call that must be parsed into a ContractCollectionDetailsListBean for the View.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractCollectionDetailsListContract {

    interface Model {

        Call<ResponseBody> getinfo(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(ContractCollectionDetailsListBean contractCollectionDetailsBean);

        /**
         * Unlike the otherwise matching contracts, this empty-result callback carries a message
         * for the View to show.
         */
        void onNoListSuccess(String message);

    }

    interface Presenter {
        void getinfo(String id);

    }
}
