/*
 * Defines the roles for a bid result list with delete, approval and cancel actions.
 * getApprovalManageList takes the page number as an int, but pageSize and every filter, including
 * the time range, as strings. deleteItem takes a row position alongside the id, and
 * onDeleteSuccess hands an int position back to the View.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.bid.bean.BidResultBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidResultContract {
    interface View extends BaseMvpView {
        void onSuccessList(BidResultBean bean);

        void onAudioListSuccess(List<AudioListBean> bean);
        void onAudioSuccess(List<AudioListBean> bean);

        void onDeleteSuccess(int pos);
        void onApprovalItemSuccess();
        void onCancemItemSuccess();

        void onFailure(String msg);

        void onNoListSuccessful(String msg);
        /**
         * This and onNoListSuccessful each carry a message string, separate from the general
         * onFailure callback.
         */
        void onapprvalSuccess(String msg);
    }

    interface Model {
        Call<ResponseBody> getApprovalManageList(Map<String, Object> params);

        Call<ResponseBody> deleteItem(Map<String, Object> params) ;

        Call<ResponseBody> approvalItem(Map<String, Object> params) ;

        Call<ResponseBody> cancemItem(Map<String, Object> params) ;
    }

    interface Presenter {
        void getApprovalManageList( String type,int page,String pageSize,String projectCode
                ,String projectName,String audioKey,String startTime
                ,String endTime);

        void deleteItem(String id, int pos);
        /**
         * Approval takes a single id plus a list of ids, while cancemItem takes only the id.
         */
        void approvalItem(String id, List<String> ids);

        void cancemItem(String id);

    }
}
