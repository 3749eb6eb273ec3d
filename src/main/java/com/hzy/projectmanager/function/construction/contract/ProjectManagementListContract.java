/*
 * MVP contract for the project management list and its approval flow. The presenter fetches pages
 * by project ID and page number, and it can cancel or approve a project's approval. The model maps
 * each of these to a Retrofit call with a raw response body. The view has separate callbacks for
 * list data, an empty list, approval done, cancellation done and the process approval records.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.AudioListBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectManagementListContract {
    interface Model {
        Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> params);

        Call<ResponseBody> cancelAct(Map<String, Object> params);

        Call<ResponseBody> approval(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ConstructionProjectDTO> projectDTOS);

        /**
         * 无列表数据回调
         * @param msg
         */
        void onNoListSuccessful(String msg);

        /** 审批完成回调 */
        void onApprvalSuccess(String msg);

        /**
         * 撤销审批信息
         * @param msg
         */
        void onCancelActSuccess(String msg);

        /**
         * 查询流程审批信息
         * @param msg
         */
        void onAudioListSuccess(List<AudioListBean> msg);
    }

    interface Presenter {

        void getWorkplanbudgetList(String projectID, int page);

        void cancelAct(String mProjectId);

        /**
         * The opinion list goes in alongside the project ID, so one approval call carries every
         * opinion entered.
         */
        void approval(String mProjectId, List<String> mOpinion);
    }
}
