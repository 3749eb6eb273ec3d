/*
 * Declares the project status roles: the presenter requests data, the model fetches it with a
 * parameter map, and the view draws two pie charts or shows an error.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.github.mikephil.charting.data.PieEntry;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectStatusContract {

    interface Model{
        Call<ResponseBody> getData(Map<String,Object> data);
    }

    interface View extends BaseMvpView {

        /**
         * The two counts go with the in-progress and completed pie entry lists.
         */
        void refreshProjectTypePieChartData(int inProgressCount, int completedCount, ArrayList<PieEntry> inProgressPieEntry, ArrayList<PieEntry> completedPieEntry);

        void requestFailure(String errMsg);
    }

    interface Presenter {
        void getRequestData();
    }

}
