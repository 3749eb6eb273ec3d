/*
 * Declares the monthly employment chart roles: the model fetches bar chart data, and the view
 * shows totals, per-project series, project names and dates, or an error.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EmployContract {

    interface Model{
        Call<ResponseBody> getMonthBarChartData(Map<String,Object> data);
    }

    interface View extends BaseMvpView {

        /**
         * detailList holds one inner list per series, labelled with projectNameArray.
         */
        void refreshView  (List<Float> totalList, List<List<Float>> detailList, String[] projectNameArray, List<String> dateList);
        void requestFailure(String errMsg);

    }

    interface Presenter  {

        void getMonthBarChartData();
    }

}
