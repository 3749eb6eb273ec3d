/*
 * Declares the roles for two separate lookups that feed one view. The first is a paged
 * construction log list by project and work date, and the second is a month plan detail by
 * project, year and month. Each lookup has its own success callback, and onFail covers both.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ManageIncomeContract {

    interface View extends BaseMvpView {
        void onSuccessForRecord(List<ConstructionLogBean> list);
        void onSuccessForPlan(List<MonthOfPlanDetailBean> list);
        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getConstructionLogList(Map<String, Object> params);

        //根据所选年月获取详细数据
        Call<ResponseBody> getPlanMonthInfo(Map<String, Object> params);
    }


    interface Presenter {
        void getConstructionLogList(String projectId, int pageNum, String workDate);

        void  getPlanMonthInfo(String projectId, String year, String month);
    }
}
