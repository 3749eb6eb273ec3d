/*
 * Declares the statistics roles: three model calls, one per data set, each returning an unsent
 * Call built from a parameter map, and view methods that take values already shaped for charts.
 * The presenter's getData takes no arguments, while the alarm and recycle queries each take a date
 * string.
 */
package com.hzy.projectmanager.function.tower.contract;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @describe：塔吊统计
 */

public interface TowerStatisticContract {

    interface Model {
        Call<ResponseBody> getStaData(Map<String, Object> map);
        Call<ResponseBody> getSosData(Map<String, Object> map);
        Call<ResponseBody> getRecycleData(Map<String, Object> map);

    }

    interface View extends BaseMvpView {
        /**
         * Takes one flat list of y values, a list of y value lists paired with an array of x
         * labels, and a list of strings; refreshSosInfoByPersion uses the same four-part shape.
         */
        void refreshSosInfoByDevice(List<Float> yValues, List<List<Float>> interfaceYValues, String[] interfaceXValues, List<String> mDataList);

        void refreshSosInfoByPersion(List<Float> yValues, List<List<Float>> interfaceYValues, String[] interfaceXValues, List<String> mDataList);

        void refreshDeviceData(String totalCount, String normalState, String stopState, String alarmCount);

        void refreshPieList(ArrayList<PieEntry> entries);

        void refreshHorByDevice(List<BarEntry> yValues, String[] xValues);

        void refreshHorByPersion(List<BarEntry> yValues, String[] xValues);


    }

    interface Presenter {
        void getData();
        void getSosDataByDate(String date);
        void getRecycleDataByDate(String date);

    }
}
