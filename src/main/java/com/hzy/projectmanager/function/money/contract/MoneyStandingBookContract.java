/*
 * Declares the MVP roles for a paged funds-ledger list. The Presenter takes a keyword, a project
 * role and paging values. The Model runs the query from a parameter map and returns a raw Retrofit
 * Call, which is parsed into MoneyStandingBookBean rows for the View.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.MoneyStandingBookBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MoneyStandingBookContract {

    interface Model {

        Call<ResponseBody> projectLedgerList(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(List<MoneyStandingBookBean> moneyStandingBookBeans);

        void onNoListSuccess();

    }

    interface Presenter {
        /**
         * Paging arguments are ordered pageNum then pageSize here, the reverse of
         * PayPlanListContract.getPaymentList.
         */
        void projectLedgerList(String keyword,String projectRole,int pageNum,int pageSize);

    }
}
