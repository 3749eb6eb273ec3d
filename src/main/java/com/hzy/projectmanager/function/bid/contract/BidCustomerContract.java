/*
 * Defines MVP roles for searching customers by keyword: the Presenter forwards the keyword, the
 * Model wraps a parameter map in a Retrofit call, and the View receives the customer list or a
 * failure message.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidCustomerContract {
    interface Presenter {
        void getCunstomerList(String keyword);
    }

    interface Model {
        Call<ResponseBody> getCunstomerList(Map<String, Object> params);

    }

    interface View extends BaseMvpView {
        void onSuccess(List<CustomerManagementListBean> CustomerListBean);

        void onFailed(String msg);

    }
}
