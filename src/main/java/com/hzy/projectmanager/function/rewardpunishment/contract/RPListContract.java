/*
 * Declares the list screen's operations. These are paged fetching with seven filter Strings,
 * deletion by id, and three further actions on an item. Each Model method returns an un-run
 * Retrofit call with a raw body. Each Presenter action has a View callback reporting success, with
 * onFail carrying the error message.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RPListContract {
    interface View extends BaseMvpView {
        void onGetRewardPunishList(RPListBean result);//获取奖罚列表的结果

        void onNoListSuccessful(String msg);

        void onAudioListSuccess(List<AudioListBean> getAudioList);

        void onFail(String s);

        /**
         * Receives the same int position that deleteItem took, so the view knows which row the
         * result belongs to.
         */
        void onDeleteSuccess(int position);

        /**
         * Receives the approval id as a String rather than a list position.
         */
        void onRemoveApprovalSuccess(String approvalId);

        void onApprovalItemSuccess();

        void onCancemItemSuccess();
    }

    interface Presenter {
        /**
         * The pageIndex is an int; the other seven filters are Strings in fixed order, so
         * startDate and endDate can be swapped without a compile error.
         */
        void getRewardPunishList(String keywords, int pageIndex, String startDate, String endDate, String type, String rewardPunishReason, String departmentId, String status);

        void deleteItem(String id, int position);

        void removeApproval(String item);
        void approvalItem(String item, List<String> audioList);
        void cancemItem(String item);
    }

    /**
     * All five methods take a parameter map and return a raw response body, leaving parsing to the
     * presenter.
     */
    interface Model {
        Call<ResponseBody> getRewardPunishList(Map<String, Object> createParams);

        Call<ResponseBody> deleteItem(Map<String, Object> createParams);

        Call<ResponseBody> removeApproval(Map<String, Object> createParams);

        Call<ResponseBody> approvalItem(Map<String, Object> createParams);

        Call<ResponseBody> cancemItem(Map<String, Object> createParams);
    }
}
