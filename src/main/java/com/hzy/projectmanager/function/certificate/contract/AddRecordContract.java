/*
 * Defines the model-view-presenter contract for adding and editing a certificate record. The
 * Presenter takes an AddRecordBean and image path strings, while the Model takes a RequestBody map
 * and multipart parts. The bean-to-form conversion therefore sits between these two layers. Each
 * Model call returns a Retrofit Call of raw ResponseBody, and outcomes reach the View through its
 * callbacks.
 */
package com.hzy.projectmanager.function.certificate.contract;

import com.hzy.projectmanager.function.certificate.bean.AddRecordBean;
import com.hzy.projectmanager.function.certificate.bean.RecordDetailBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AddRecordContract {

    interface View extends BaseMvpView {
        /**
         * Answers Presenter.getAlertDate, which takes no argument, with a list of
         * DictValueListBean.
         */
        void onAlertTypeSuccess(List<DictValueListBean> dictValueListBeans);

        void onSuccess();

        /**
         * Receives the record loaded by Presenter.getRecordData. onSuccess and onUpdateSuccess are
         * separate callbacks, so add and edit outcomes can be handled differently.
         */
        void onGetDataResult(RecordDetailBean recordDetailBean);

        void onUpdateSuccess();
    }

    interface Model {
        Call<ResponseBody> getAlertDate(Map<String, Object> map);

        Call<ResponseBody> addRecord(Map<String, RequestBody> map, List<MultipartBody.Part> imageList);

        /**
         * Takes only the record id, unlike the add and update calls, which send form parts.
         */
        Call<ResponseBody> getEvidenceById(String recordId);

        Call<ResponseBody> updateRecord(Map<String, RequestBody> map, List<MultipartBody.Part> imageList);
    }

    interface Presenter {
        void getAlertDate();

        void addRecord(AddRecordBean recordBean, List<String> imageList);

        void getRecordData(String recordId);

        void updateRecord(AddRecordBean recordBean, List<String> imageList);
    }

}
