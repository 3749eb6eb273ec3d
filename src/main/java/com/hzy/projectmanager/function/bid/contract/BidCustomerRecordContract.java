/*
 * Defines MVP roles for a bid customer's contact records: the Presenter lists records by customer
 * id and key, adds a record and loads the customer's contacts. Every Model call takes a plain
 * parameter map; the View gets the records, a success message after adding, the contacts or a
 * failure message.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidCustomerRecordContract {
    interface Presenter {
        void getRecord(String bidCustomerId, String key);

        void addRecord(String projectId, String customerId, String contact, String date, String comments, String uuid);

        void getContactList(String customerId);
    }

    interface Model {
        Call<ResponseBody> addRecord(Map<String, Object> params);

        Call<ResponseBody> getRecord(Map<String, Object> params);

        Call<ResponseBody> getContactList(Map<String, Object> params);

    }

    interface View extends BaseMvpView {
        void onSuccess(List<ContactFeedAddBean> data);

        void onFailed(String msg);

        void onAddSuccess(String msg);

        void onGetContact(List<ContactPeopleBean> data);

    }
}
