/*
 * Declares the MVP roles for a paged list. The Presenter takes a project id, a page number and
 * filter strings. The Model turns a parameter map into a Retrofit call that has not yet run, and
 * the View receives the resulting list of InstaShotAllBean.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AllHistoryContract {
    interface View extends BaseMvpView {
        void onSuccess(List<InstaShotAllBean> news);
    }

    interface Presenter {
        void cleanLastDate();

        void getListData(String projectId, int pageNumber, String time, String upUser, String date, String appr);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> paramsMap);
    }
}
