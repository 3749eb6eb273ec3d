/*
 * Contract for a contract list filtered by keyword and a date range. The Model returns a raw
 * ResponseBody, and the View gets ContractBean items.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.ContractBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractContract {

    interface View extends BaseMvpView {

        void onSuccess(List<ContractBean> itemBeanList);

    }

    interface Presenter {
        void getDataList(String keyword, String startDate, String endDate);
    }

    interface Model {
        /**
         * Takes a status argument that the Presenter method lacks, so an implementation has to
         * supply that value itself.
         */
        Call<ResponseBody> getDataList(String keyword, String status, String startDate, String endDate);

    }

}
