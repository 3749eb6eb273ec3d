/*
 * Declares the MVP contract for a monthly plan detail. The Presenter takes the three string
 * arguments pci, pmi and sj, and the View has three outcomes: a bean list, onNoListSuccess with no
 * data, or onNoSuccess with a message.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MonthOfPlanDetailContract {
    interface View extends BaseMvpView {
        void onNoListSuccess();

        void onSuccess(List<MonthOfPlanDetailBean> msg);

        void onNoSuccess(String message);
    }

    interface Presenter {
        void getPlanMonthInfo(String pci, String pmi, String sj);
    }

    interface Model {
        Call<ResponseBody> getPlanMonthInfo(Map<String, Object> params);
    }
}
