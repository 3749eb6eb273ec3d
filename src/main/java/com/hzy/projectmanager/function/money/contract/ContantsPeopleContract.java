/*
 * Declares the MVP roles for fetching combined project and supplier information. The Presenter
 * takes two ids, while the Model takes a parameter map and returns a raw Retrofit Call. The
 * response body must therefore be parsed into a bean before one of the View callbacks runs. It has
 * the same shape as MoneyProjectNameListContract.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.MoneyProjectNameListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContantsPeopleContract {

    interface Model {

        /**
         * The returned Call is not yet executed; the caller decides whether to run it
         * synchronously or to enqueue it.
         */
        Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(MoneyProjectNameListBean moneyProjectNameListBean);

        void onCustomerLinkageBeanSuccess(CustomerLinkageBean customerLinkageBean);
        /**
         * A separate callback for the empty case, so the View does not have to test the beans for
         * missing content itself.
         */
        void onNoListSuccess();

    }

    interface Presenter {
        void getProjectAndSupInfo(String projectId, String supId);

    }
}
