/*
 * Fetches a change-count list for one id: the Presenter takes the id, the Model returns a Retrofit
 * call built from a parameter map, and the View receives CostDetailPlanListBean rows or an error
 * message.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.CostDetailPlanListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

// 变更记录--- 修改次数列表
public interface CostDetailPlanListContract {

    interface Model {
        //修改次数列表
        Call<ResponseBody> getPlanList(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<CostDetailPlanListBean> beans);

        void onFail(String e);
    }

    interface Presenter {

        //修改次数列表
        void getPlanList(String id);
    }

}
