/*
 * Defines paged history loading: the presenter takes a device id, type, page and date, the model
 * builds a call from a parameter map, and the view receives the bean.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.LookHistoryListBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LookHistoryListContract {

    interface View extends BaseMvpView {
        void onSuccess(LookHistoryListBean bean);
    }

    interface Presenter {
        void getInvoiceById(String deviceId, String type, int page, String date);
    }

    interface Model {
        /**
         * Retrofit sends nothing until the returned call is executed or enqueued, and the body
         * comes back raw for the caller to parse.
         */
        Call<ResponseBody> getInvoiceById(Map<String, Object> maps);

    }
}
