/*
 * Defines the roles for a bid statistics screen: six Presenter actions, each with its own View
 * callback, backed by six Model calls that return unexecuted Retrofit calls with raw bodies. Only
 * getCompetitive takes an argument. The other five Presenter methods take none, so any values
 * placed in their Model maps must come from the implementation. Each fetch reports through its own
 * callback, so nothing here fixes the order in which results reach the View. onFailure is the
 * single error channel they share.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidCompetitorChartListBean;
import com.hzy.projectmanager.function.bid.bean.BidCostCountBean;
import com.hzy.projectmanager.function.bid.bean.BidMoneyBean;
import com.hzy.projectmanager.function.bid.bean.BidTrendBean;
import com.hzy.projectmanager.function.bid.bean.ProjectTypeCountBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidManageContract {
    interface View extends BaseMvpView {
        void onUpdateContractMoneySum(List<BidMoneyBean> list);

        void onUpdateCostCount(BidCostCountBean list);

        void onUpdateCountGroupByMonth(List<BidTrendBean> data);

        void onUpdateProjectTypeCount(List<ProjectTypeCountBean> date);

        /**
         * Competitor names come back as plain strings, while chart data arrives separately as a
         * bean through onComChartSuccess.
         */
        void onCompeteSuccess(List<String> list);

        void onComChartSuccess(BidCompetitorChartListBean bean);

        void onFailure(String meg);
    }

    interface Model {
        Call<ResponseBody> getContractMoneySum(Map<String, Object> params);

        Call<ResponseBody> getCostCount(Map<String, Object> params);

        Call<ResponseBody> getCountGroupByMonth(Map<String, Object> params);

        Call<ResponseBody> getProjectTypeCount(Map<String, Object> params);

        Call<ResponseBody> getCompeteList(Map<String, Object> params);

        Call<ResponseBody> getCompetitive(Map<String, Object> params);
    }

    interface Presenter {
        void getContractMoneySum();

        void getCostCount();

        void getCountGroupByMonth();

        void getProjectTypeCount();

        void getCompeteList();

        void getCompetitive(String name);
    }
}
