/*
 * Declares the MVP roles for the approval management list. The Presenter takes each user action (a
 * filtered page load, approve, cancel, delete), the Model turns a parameter map into a Retrofit
 * call for each, and the View receives one callback per outcome plus a shared failure callback.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @content 审批管理:表格接口
 */
public interface BidApprovalContract {
    interface Presenter {
        void getApprovalManageList(String keyword, int currentPage, String startTaskTime, String endTaskTime, String projectIds);

        void approvalItem(String processInstanceId, List<String> userId);

        void cancemItem(String processInstanceId);

        /**
         * Takes the row position alongside the id; onDeleteSuccess carries a position back so the
         * View can update that row.
         */
        void deleteItem(String registId, int position);

    }

    interface Model {
        Call<ResponseBody> getApprovalManageList(Map<String, Object> para);

        Call<ResponseBody> approvalItem(Map<String, Object> para);

        Call<ResponseBody> cancemItem(Map<String, Object> para);

        Call<ResponseBody> deleteItem(Map<String, Object> para);
    }

    interface View extends BaseMvpView {

        /**
         * Receives the page number together with its rows, letting the View tell a first page from
         * a later one.
         */
        void onGetApprovalManageListSuccess(List<BidApprovalBean.ResultsBean> apporvalManageBean, int page);

        void onApprovalItemSuccess();

        void onNoListSuccessful(String msg);

        void onCancemItemSuccess();

        void onDeleteSuccess(int position);

        void onFailure(String msg);

        void onAudioListSuccess(List<AudioListBean> audioListBean);

    }
}
