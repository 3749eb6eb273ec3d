/*
 * Defines the roles for a project search list. The Presenter takes a keyword, plus an isLoadMore
 * flag for getProjectData, and the View receives the results as a List of BidProjectBean. No
 * failure callback is declared.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidProjectContract {

    interface View extends BaseMvpView {
        void onSuccess(List<BidProjectBean> bean);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);
        Call<ResponseBody> getProjectForResult(Map<String, Object> params);

    }

    interface Presenter {
        void getProjectData(String keyword, boolean isLoadMore);

        void getProjectForResult(String keyword);

    }
}
