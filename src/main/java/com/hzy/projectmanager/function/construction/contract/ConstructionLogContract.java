/*
 * Declares the MVP contract for the construction-log list screen. The Presenter pages and
 * refreshes the list, deletes a log, and starts, submits or cancels approval, while the View
 * receives each result through a callback. The View also supplies the request parameter map and
 * the chosen log item and approval model, so the Presenter's no-argument methods can take their
 * inputs from it.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.dto.ApprovalModelDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.AudioListBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ConstructionLogContract {

    interface Presenter {

        void loadMore();

        boolean isRefreshData();

        void refreshData();

        void getBusinessKey();

        void startApproval();

        void submitApproval(String created);

        void deleteByID(String constructionLogId);

        void cancelBusinessAct(String businessKey, String approvalCode);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ConstructionLogDTO> result);

        void onNoListSuccessful(String message);

        void onApprvalModelSuccess(List<ApprovalModelDTO> result);

        void onApprvalSuccess();

        void onDelSuccess();

        @Override
        void onFailure(String message);

        Map<String, Object> getRequestParams();

        void onCancelActSuccess();

        void onAudioListSuccess(List<AudioListBean> data);

        ConstructionLogDTO getChosenLogItem();

        ApprovalModelDTO getChosenModelDto();

        void isLastPage(boolean lastPage);
    }

    interface Model {
        /**
         * Each Model method only builds a Retrofit Call from the map; nothing is sent until the
         * caller executes or enqueues that Call.
         */
        Call<ResponseBody> getConstructionLogList(Map<String, Object> requestBody);

        Call<ResponseBody> delete(Map<String, Object> requestBody);

        Call<ResponseBody> cancelAct(Map<String, Object> requestBody);

        Call<ResponseBody> approval(Map<String, Object> requestBody);
    }
}
