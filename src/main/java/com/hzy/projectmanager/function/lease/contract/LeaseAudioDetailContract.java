/*
 * MVP contract for a detail screen with three Model requests (list, detail and edit), each taking
 * a parameter map and returning a Retrofit call.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseAudioDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 合同详情
 */
public interface LeaseAudioDetailContract {

    interface Model {
        Call<ResponseBody> getInvoiceList(Map<String, Object> newOptions);

        Call<ResponseBody> getInvoiceDetail(Map<String, Object> newOptions);

        Call<ResponseBody> getInvoiceEdit(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(LeaseAudioDetailBean bean);
        /**
         * There are two overloads of onNoListSuccessful, one with a message, and an implementing
         * View must define both.
         */
        void onNoListSuccessful();

        void onNoListSuccessful(String message);

        void onEditSuccess(String msg);

        void onDelSuccess(LeaseDetailBean bean);
    }

    interface Presenter {

        /**
         * getInvoiceList is overloaded: one variant takes a type, and the other takes the paging
         * values totalPage and currentPage.
         */
        void getInvoiceList(String id, String type);

        void getInvoiceList(String id, int totalPage, int currentPage);

        void getDetil(String id);

    }

}
