/*
 * Declares the MVP roles for the work-task screen. Paged task loading takes a user id and filters
 * and answers through onSuccess. getOrganizationData has its own callback, onOrganizationResult,
 * which delivers a ContactBean list, while the model declares only the task request.
 */
package com.hzy.projectmanager.function.task.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WorkTaskContract {
    interface Model {
        Call<ResponseBody> getData(Map<String, Object> bodyMap);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<WorkTaskBean> list);

        void onOrganizationResult(List<ContactBean> list);

    }

    interface Presenter {

        void getData(int page,String keyword,String userId,String exigency,String status);

        void getOrganizationData();
    }
}
