/*
 * Declares the roles for cost comparison. A cost date lookup by org id yields a
 * ManagementDateBean, and a cost query by cost date, org id and month yields a ManagementCostBean;
 * onFail is the one failure path for both.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.ManagementCostBean;
import com.hzy.projectmanager.function.management.bean.ManagementDateBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ManagementCostContract {

    interface View extends BaseMvpView {
        void onGetCostComparison(ManagementCostBean bean);
        void onGetCostDate(ManagementDateBean data);
        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getCostDate(Map<String, Object> params);
        Call<ResponseBody> getCostForApp(Map<String, Object> params);
    }


    interface Presenter {
        void  getCostDate(String orgId);
        void  getCostForApp(String costDate, String orgId,String month);
    }
}
