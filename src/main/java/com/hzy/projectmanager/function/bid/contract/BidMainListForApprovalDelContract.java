/*
 * Defines a reduced set of list roles. The Presenter fetches lists by type and status without a
 * page number and can submit bidselfaudit with a recallType. The View gets either a parsed
 * BidMainListBean or a message through onNoListSuccessful.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidMainListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidMainListForApprovalDelContract {
    interface View extends BaseMvpView {
        void onSuccess(BidMainListBean bean);

        void onNoListSuccessful(String erro);
    }

    interface Model {
        Call<ResponseBody> getBidProjectList(Map<String, Object> params);

        Call<ResponseBody> getProspectingList(Map<String, Object> params);

        Call<ResponseBody> bidselfaudit(Map<String, Object> params);
    }

    interface Presenter {
        void getProspectingList(String type, int status);

        void getBidProjectList(String type, int status);


        void bidselfaudit(String id, int recallType);

    }
}
