/*
 * Declares the view, model and presenter roles for one cost detail query. The presenter's request
 * takes eight string filters, and the result reaches the view as a single CostDetailListBean
 * rather than a list, or as a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.CostDetailListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CostDetailListContract {

    interface View extends BaseMvpView {
        void onSuccess(CostDetailListBean bean);

        void onFail(String msg);
    }


    interface Model {
        /**
         * Returns a Retrofit Call that has not run yet, with the raw response body still unparsed.
         */
        Call<ResponseBody> getChengbenContent(Map<String, Object> params);
    }


    interface Presenter {
        void getChengbenContent(String manageName, String projectId, String startMonth, String endMonth, String status, String costId, String costTypeCell, String type);
    }
}
