/*
 * Declares the same model, view and presenter members as AwardContract, one for one. Java matches
 * interfaces by name, not by shape, so a class implementing one of them does not implement the
 * other. Requests return unexecuted Retrofit calls with raw bodies. Results reach the view as a
 * string, award detail beans or contacts.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AwardEditContract {
    interface Model {
        /**
         * Sends exactly one file part with the form fields; a second file would need a different
         * signature.
         */
        Call<ResponseBody> savePic(Map<String, RequestBody> map, MultipartBody.Part file);

        Call<ResponseBody> getDetail(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(String result);

        void onDetailSuccess(List<AwardDetailBean> nodes);

        void onPersonResult(List<ContactBean> nodes);
    }

    interface Presenter {
        void savePic(String content);

        void getDetailData(String content);

        void getPersonList();
    }
}
