/*
 * Declares the monthly attendance chart roles: the presenter sends a date, the model requests the
 * data, and the view draws bar series or shows an error.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.github.mikephil.charting.data.BarEntry;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MonthContract {

    interface Model{
        Call<ResponseBody> sendRequestDate(Map<String,Object> data);
    }

    interface View extends BaseMvpView {

        /**
         * barEntriesList holds one series per work type, along with the project, date, count and
         * name and unit labels.
         */
        void refreshView(List<List<BarEntry>> barEntriesList, List<String> workTypeList, String project_id, String date, String attendCount, String realName, List<String> nameList, List<String> unitsList);
        void requestFailure(String errMsg);
    }


    interface Presenter {

        void sendRequestDate(String str);
    }

}
