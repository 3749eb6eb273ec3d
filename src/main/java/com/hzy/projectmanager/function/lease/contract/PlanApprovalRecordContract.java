/*
 * Declares the three roles of the approval-record screen. The model turns parameter maps into
 * network calls. The presenter builds those maps from an id and a type. The view receives the
 * parsed lists or a failure message.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.lease.bean.ApprovalTypeBean;
import com.hzy.projectmanager.function.lease.bean.PlanApprovalRecordBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PlanApprovalRecordContract {
    interface Model {
        Call<ResponseBody> getApprovalRecord(Map<String, Object> parametersMap);

        Call<ResponseBody> getApprovalType(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<PlanApprovalRecordBean> data);
        /**
         * Receives the server's message when the response code is not "200". Transport failures go
         * through the base view's onError instead.
         */
        void onFailure(String msg);
        void onTypeSuccess(List<ApprovalTypeBean> data);
    }

    interface Presenter {
        void getApprovalRecord(String id);

        void getApprovalType(String id,String type);

    }
}
