/*
 * Declares the roles for a labour analysis list filtered by project, start and end date, status,
 * brush and nameIdNumber. The list reaches the view as LabourListBean entries, or a failure
 * message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.LabourListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LabourListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<LabourListBean> list);

        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getLaborAnalysisData(Map<String, Object> params);
    }


    interface Presenter {
        void getLaborAnalysisData(String projectId, String startDate, String endDate, String status,String brush,String nameIdNumber);
    }
}
