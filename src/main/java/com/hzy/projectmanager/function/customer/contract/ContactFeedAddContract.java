/*
 * Declares the view, presenter and model roles for adding a contact follow-up. Presenter methods
 * take a dictionary code or a customer name. The model turns parameter maps into Retrofit calls.
 * The view receives typed lists or a string.
 */
package com.hzy.projectmanager.function.customer.contract;

import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContactFeedAddContract {
    interface View extends BaseMvpView {
        void onSuccess(List<ContactFeedAddBean> result);

        void onListSuccess(List<CustomerManagementListBean> result);

        void onNoListSuccess(String result);
    }

    interface Presenter {
        /**
         * Takes one dictionary code, while the model's getConstantList takes a whole parameter
         * map.
         */
        void constantList(String dictCode);
        void getCunstomerList(String customerName);
    }

    interface Model {
        /**
         * Both model methods return a raw ResponseBody call, so parsing into beans is left to the
         * caller.
         */
        Call<ResponseBody> getConstantList(Map<String, Object> map);
        Call<ResponseBody> getCustomerList(Map<String, Object> map);
    }
}
