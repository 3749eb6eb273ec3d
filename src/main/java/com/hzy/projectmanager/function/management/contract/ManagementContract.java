/*
 * Declares the roles behind a management overview: progress, income and pay amounts, regional and
 * customer rankings, cost comparison, signed income contracts and two contract proportion charts.
 * Only getSmartProgress takes an argument, an org id. Each presenter request matches a like-named
 * model method that takes a parameter map and returns an unexecuted Retrofit Call. The view
 * declares one success callback per result and no failure callback.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.ManagementBean;
import com.hzy.projectmanager.function.management.bean.ManagementIncomeContractSigned;
import com.hzy.projectmanager.function.management.bean.ManagementIncomeMoneyBean;
import com.hzy.projectmanager.function.management.bean.ManagementRankingCustomerBean;
import com.hzy.projectmanager.function.management.bean.ManagementRankingOfRegionsBean;
import com.hzy.projectmanager.function.management.bean.ManagementZhiHuiProgressBean;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ManagementContract {

    interface View extends BaseMvpView {
        void onGetSmartProgress(ManagementZhiHuiProgressBean bean);
        /**
         * Income and pay amounts use the same ManagementIncomeMoneyBean type, so only the callback
         * tells them apart.
         */
        void onGetIncomeMoney(ManagementIncomeMoneyBean bean);
        void onGetPayMoney(ManagementIncomeMoneyBean bean);
        void onGetCostComparison(ManagementBean data);
        void onGetRankingOfRegions(List<ManagementRankingOfRegionsBean> data);
        void onGetRankingOfCustomer(List<ManagementRankingCustomerBean> data);
        void onGetIncomeContractSigned(List<ManagementIncomeContractSigned> data);
        /**
         * Both contract proportion callbacks take ShouRuContractZhanBiBean lists, so again only
         * the callback tells the two results apart.
         */
        void onShouRuContractProportion(List<ShouRuContractZhanBiBean> data);
        void onZhiChuContractProportion(List<ShouRuContractZhanBiBean> data);
    }


    interface Model {
        Call<ResponseBody> getSmartProgress(Map<String, Object> params);
        Call<ResponseBody> getIncomeMoney(Map<String, Object> params);
        Call<ResponseBody> getPayMoney(Map<String, Object> params);
        /**
         * getCountGroupByMonth is the one model call with no presenter request or view callback of
         * matching name.
         */
        Call<ResponseBody> getCountGroupByMonth(Map<String, Object> params);
        Call<ResponseBody> getRankingOfRegions(Map<String, Object> params);
        Call<ResponseBody> getRankingOfCustomer(Map<String, Object> params);
        Call<ResponseBody> getCostComparison(Map<String, Object> params);
        Call<ResponseBody> getIncomeContractSigned(Map<String, Object> params);
        Call<ResponseBody> getShouRuContractProportion(Map<String, Object> params);
        Call<ResponseBody> getZhiChuContractProportion(Map<String, Object> params);
    }


    interface Presenter {
        void getSmartProgress(String orgId);
        void getIncomeMoney();
        void getPayMoney();
        void getRankingOfRegions();
        void getRankingOfCustomer();
        void getCostComparison();
        void getIncomeContractSigned();
        void getShouRuContractProportion();
        void getZhiChuContractProportion();

    }
}
