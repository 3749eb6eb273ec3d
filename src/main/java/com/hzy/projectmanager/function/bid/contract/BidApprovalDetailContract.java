/*
 * Defines the MVP roles for a bid approval detail screen: the Presenter loads the bid by id, its
 * progress entries and the list of bid states, and changes a bid's status with a reason. Each
 * Model method wraps a parameter map in a Retrofit call, and the View receives the detail, lists,
 * update message or failure text.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidProgressBean;
import com.hzy.projectmanager.function.bid.bean.BidStateBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidApprovalDetailContract {
    interface Presenter {
        void getBidProjectById(String bidId);

        void getBidProgress(String id);

        void getBidState();

        void updateStatus(String id, String status, String reason);
    }

    interface Model {
        Call<ResponseBody> getBidProjectById(Map<String, Object> params);

        Call<ResponseBody> getBidProgress(Map<String, Object> params);

        Call<ResponseBody> getBidState(Map<String, Object> params);

        Call<ResponseBody> updateStatus(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(BidApprovalDetailBean object);
        void onFailure(String msg);
        void onBidProgress(List<BidProgressBean> data);
        void onBidState(List<BidStateBean> data);
        void onUpdateSuccess(String msg);
    }
}
