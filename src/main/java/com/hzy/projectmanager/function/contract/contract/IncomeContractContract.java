/*
 * Declares the MVP roles for the income contract dashboard, which fetches several statistics for
 * the same id: the current count, counts by status, project type and contract type, money totals
 * by month and by customer, and counts by month. Each Presenter request has a Model counterpart of
 * the same name that returns an unsent Retrofit Call for the raw body, and each result comes back
 * through its own View callback.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractTypeCountBean;
import com.hzy.projectmanager.function.contract.bean.CountGroupByMonthBean;
import com.hzy.projectmanager.function.contract.bean.CountGroupByStatusBean;
import com.hzy.projectmanager.function.contract.bean.IncomeContractBean;
import com.hzy.projectmanager.function.contract.bean.IncomeContractMonthBean;
import com.hzy.projectmanager.function.contract.bean.ProjectTypeCountBean;
import com.hzy.projectmanager.function.contract.bean.TotalMoneyByCustomerBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Describe 首页--收入
 */
public interface IncomeContractContract {
    /**
     * All seven methods take the same single id string, so one dashboard id can drive every
     * request.
     */
    interface Presenter {

        void getCurrentContractCount(String id);

        void getCountGroupByStatus(String id);

        void getProjectTypeCount(String id);

        void getContractTypeCount(String id);

        void getTotalMoneyGroupByMonth(String id);

        void getTotalMoneyByCustomer(String id);

        void getCountGroupByMonth(String id);
    }

    interface Model {

        /**
         * Each of the seven methods takes the request parameters as one map; none is sent until
         * execute or enqueue is called on the returned Call.
         */
        Call<ResponseBody> getCurrentContractCount(Map<String, Object> map);

        Call<ResponseBody> getCountGroupByStatus(Map<String, Object> map);

        Call<ResponseBody> getProjectTypeCount(Map<String, Object> map);

        Call<ResponseBody> getContractTypeCount(Map<String, Object> map);

        Call<ResponseBody> getTotalMoneyGroupByMonth(Map<String, Object> map);

        Call<ResponseBody> getTotalMoneyByCustomer(Map<String, Object> map);

        Call<ResponseBody> getCountGroupByMonth(Map<String, Object> map);
    }

    /**
     * The callback names do not follow the request names, so match each callback to its request by
     * the bean type it carries.
     */
    interface View extends BaseMvpView {

        /**
         * The only callback that receives a single summary object rather than a list.
         */
        void onSuccess(IncomeContractBean bean);

        void onProjectTypeCountSuccess(List<ProjectTypeCountBean> list);

        void onProjectTypeStususSuccess(List<CountGroupByStatusBean> list);

        void onProjectTypeMoneySuccess(List<CountGroupByMonthBean> list);

        void onProjectTypeCustomerSuccess(List<TotalMoneyByCustomerBean> list);

        void onCountGroupByMonthSuccess(List<IncomeContractMonthBean> list);

        void onContractTypeCountSuccess(List<ContractTypeCountBean> list);

        /**
         * One shared callback for an empty or missing result, whichever of the seven requests
         * produced it.
         */
        void onNoListSuccess(String empty);
    }
}
