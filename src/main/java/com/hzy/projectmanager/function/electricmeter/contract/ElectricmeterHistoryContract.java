/*
 * MVP interfaces for paged electric meter history. The Presenter takes a system number, a start
 * and end date and a page number, all as strings. The Model returns a Retrofit call built from a
 * parameter map, and the View gets either a list of records or one of two no-list callbacks, one
 * of which carries a message.
 */
package com.hzy.projectmanager.function.electricmeter.contract;

import com.hzy.projectmanager.function.electricmeter.bean.ElectricmeterHistoryBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ElectricmeterHistoryContract {
    interface Model {
        Call<ResponseBody> mergeRecords(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ElectricmeterHistoryBean.RecordsBean> recordsBeans);

        void onNoListSuccessful();

        void onNoListSuccessful(String message);
    }

    interface Presenter {
        void mergeRecords(String sysNo, String startDate, String endDate, String pageNo);
    }
}
