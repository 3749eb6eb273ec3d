/*
 * MVP contract for the paged trip device list: the presenter takes page, size, keyword and
 * project, the model turns a parameter map into a raw HTTP call, and the view gets the parsed list
 * or a failure notice.
 */
package com.hzy.projectmanager.function.trip.contract;

import com.hzy.projectmanager.function.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TripManagmentListContract {

    interface View extends BaseMvpView {
        void onSuccess(TripManagmentListBean tripManagmentListBean);
        /**
         * The no-argument form reports failure without a server message, and the String form
         * carries the server's message.
         */
        void onNoListSuccessful();
        void onNoListSuccessful(String message);
    }

    interface Model {
        Call<ResponseBody> getList(Map<String, Object> map);
    }

    interface Presenter {
        void getList(String currentPage, String pageSize, String keyword, String projectId);
    }
}
