/*
 * Declares the contact screen. The presenter loads contacts by key, from the local database or
 * from the server. The model posts a form field map and returns a raw body call. The view receives
 * the list in onSuccess.
 */
package com.hzy.projectmanager.function.contact.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;

public interface ContactContract {
    interface View extends BaseMvpView {
        void onSuccess(List<ContactBean> responses);
    }

    interface Model {
        Call<ResponseBody> request(@FieldMap Map<String, Object> map);
    }

    interface Presenter {
        void getContactWithKey(String mKey);

        void getContactFromDb();

        void getContact();
    }
}
