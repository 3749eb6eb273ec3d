/*
 * Declares the MVP roles for the labour overview. Each of the four presenter calls matches one
 * model request: team entrance, attendance record, present-worker pie chart and bar chart. Each
 * result reaches the view through its own refresh method, and failures arrive as error text. The
 * model's calls are Retrofit calls that take a parameter map.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.hzy.modulebase.bean.realname.Entity;
import com.hzy.modulebase.bean.realname.LaborBean;
import com.hzy.modulebase.bean.realname.TeamEntranceInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LaborContract {

    interface Model{
        Call<ResponseBody> getTeamEntranceData(Map<String,Object> data);
        Call<ResponseBody> getRecordData(Map<String,Object> data);
        Call<ResponseBody> getPresentPieChartData(Map<String,Object> data);
        Call<ResponseBody> getPresentBarChartData(Map<String,Object> data);
    }

    interface View extends BaseMvpView {

        /**
         * classes supplies the labels for the bar entries.
         */
        void refreshPresentBarChartData(List<BarEntry> barEntryList, String[] classes);
        void refreshPresentPieChartData(ArrayList<PieEntry> pieEntry);
        void refreshGroupEntranceData(List<TeamEntranceInfo> teamEntranceInfoList);
        /**
         * dateList supplies the axis labels for the record entities.
         */
        void refreshRecordData(List<Entity> recordData, List<String> dateList);
        void onSuccess(LaborBean laborBean);
        void requestFailure(String errMsg);
    }

    interface Presenter {
        void getTeamEntranceData();
        void getRecordData();
        void getPresentPieChartData();
        void getPresentBarChartData();
    }

}
