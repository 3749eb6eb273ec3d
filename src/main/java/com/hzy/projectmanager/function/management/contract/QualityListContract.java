/*
 * Declares the roles for an inspection list filtered by project, start date and an int status. The
 * result reaches the view as a single QualityListBean rather than a List, or as a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.QualityListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface QualityListContract {

    interface View extends BaseMvpView {
        void onSuccess(QualityListBean bean);

        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getInspectionBasicList(Map<String, Object> params);
    }


    interface Presenter {
        void getInspectionBasicList(String projectId, String startDate, int status);
    }
}
