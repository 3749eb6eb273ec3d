/*
 * Declares the MVP roles for loading a return-money ledger's detail rows by one id. The raw
 * Retrofit Call from the Model is parsed into a list of ReturnMoneyBookDetailBean for the View.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ReturnMoneyBookDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ReturnMoneyBookDetailContract {

    interface Model {

        Call<ResponseBody> preCreate(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(List<ReturnMoneyBookDetailBean> returnMoneyBookDetailBeans);

    }

    interface Presenter {
        /**
         * The View has no failure or empty callback here, so only a successful result reaches it.
         */
        void preCreate(String id);

    }
}
