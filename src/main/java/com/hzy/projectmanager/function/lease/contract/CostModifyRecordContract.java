/*
 * Loads change records for one work plan: Presenter.getRecord takes wokrPlanId, Model.getRecord
 * takes a parameter map and returns a Retrofit call, and the View gets CostModifyRecordBean rows
 * or onFail text.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.CostModifyRecordBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

// 变更记录
public interface CostModifyRecordContract {

    interface Model {
        //获取变更记录
        Call<ResponseBody> getRecord(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<CostModifyRecordBean> beans);

        void onFail(String e);
    }

    interface Presenter {

        //获取变更记录
        void getRecord(String wokrPlanId);
    }

}
