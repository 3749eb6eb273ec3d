/*
 * Declares the MVP roles for fetching project and supplier information from two ids. The Model
 * returns a raw Retrofit Call; its body is parsed into a MoneyProjectNameListBean or
 * CustomerLinkageBean before the View is called.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.MoneyProjectNameListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MoneyProjectNameListContract {

    interface Model {

        Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(MoneyProjectNameListBean moneyProjectNameListBean);

        /**
         * The View can receive two different result types from the one Model call, plus a separate
         * empty case.
         */
        void onCustomerLinkageBeanSuccess(CustomerLinkageBean customerLinkageBean);
        void onNoListSuccess();

    }

    interface Presenter {
        void getProjectAndSupInfo(String projectId, String supId);

    }
}
