/*
 * Groups the model, view and presenter interfaces of an award screen's MVP wiring. Each presenter
 * request takes one content string. The model hands back Retrofit calls that have not run yet and
 * yield raw response bodies, so parsing happens before the view is called. The view receives a
 * plain string, a list of award detail beans or a list of contacts.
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

public interface AwardContract {
    interface Model {
        /**
         * A string-to-RequestBody map plus one MultipartBody.Part is the shape of a multipart
         * upload carrying exactly one file.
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
