/*
 * Drives a lease plan list with listing, recall, delete, submit and creator lookup, each with its
 * own Model request and View success callback. Failures go to onFailure, and an empty result can
 * be reported through onNoListSuccessful with a message.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.lease.bean.CreateUserBean;
import com.hzy.projectmanager.function.lease.bean.LeasePlanBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 租赁计划列表
 */
public interface LeasePlanContract {

    interface Model {
        Call<ResponseBody> getPlanListRequest(Map<String, Object> newOptions);

        Call<ResponseBody> recallPlanRequest(Map<String, Object> newOptions);

        /**
         * deletePlanRequest takes the uuid string directly, while every other Model request here
         * takes a parameter map.
         */
        Call<ResponseBody> deletePlanRequest(String uuid);

        Call<ResponseBody> submitPlanRequest(Map<String, Object> newOptions);

        Call<ResponseBody> getCreateUserRequest(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeasePlanBean> leasePlanBeans);

        void onSuccessUser(List<CreateUserBean> users);
        void onNoListSuccessful(String message);

        void onRecallSuccess();

        void onDeleteSuccess();

        void onSubmitSuccess();

        void onFailure(String msg);

        void onAudioListSuccess(List<AudioListBean> list);
    }

    interface Presenter {


        void getPlanList(String state);

        void recallPlan(String uuid);

        void deletePlan(String uuid);

        /**
         * submitPlan pairs one taskId with a list of workPlanIds, so a single call can cover
         * several plans.
         */
        void submitPlan(String taskId, List<String> workPlanIds);

        void getCreateUser();

        /**
         * Takes six filter strings, including state, which getPlanList also takes on its own.
         */
        void searchForMulticondition(String state, String type, String demandPersonId, String project, String supplierId,String times);
    }

}
