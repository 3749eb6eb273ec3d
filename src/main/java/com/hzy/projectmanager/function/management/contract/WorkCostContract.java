/*
 * Declares the contract for monthly cost queries keyed by project id, mod and uom. The Model has a
 * single getChengbenByMonth call, while the Presenter has three variants, each with its own View
 * callback.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.WorkCostBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WorkCostContract {
    interface Model {

        Call<ResponseBody> getChengbenByMonth(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        /**
         * All three callbacks take the same WorkCostBean list type, so the View tells result sets
         * apart only by which callback fires.
         */
        void onSuccessForRen(List<WorkCostBean> workCostBeen);
        void onSuccessForJi(List<WorkCostBean> workCostBeen);
        void onSuccessForLiao(List<WorkCostBean> workCostBeen);

    }

    interface Presenter {

        void getChengbenByMonth(String projectId,String mod,String uom);
        void getChengbenByMonthForJi(String projectId,String mod,String uom);
        void getChengbenByMonthForLiao(String projectId,String mod,String uom);
    }
}
