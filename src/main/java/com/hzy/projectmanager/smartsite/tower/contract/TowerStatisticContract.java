/*
 * Defines the tower statistics model and view. The model returns Retrofit calls that have not yet
 * run, whose raw response bodies the caller must execute and parse. The view receives data that is
 * already shaped for charts.
 */
package com.hzy.projectmanager.smartsite.tower.contract;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.tower.bean.TowerInfoCountBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TowerStatisticContract {

    /**
     * Each method takes a query parameter map and only builds the call. Nothing is sent until the
     * caller executes or enqueues the returned Call.
     */
    interface Model {

        /**
         * 获取趋势分析
         */
        Call<ResponseBody> getStaData(Map<String, Object> map);

        /**
         * 获取超限数据分析
         */
        Call<ResponseBody> getSosData(Map<String, Object> map);


        /**
         * 获取回放数据
         */
        Call<ResponseBody> getRecycleData(Map<String, Object> map);
    }

    /**
     * Results are split by chart kind: pie entries for trends, bar entries for the per-person and
     * per-device views, and float series with current rates and rule labels for over-limit data.
     * Each set is paired with its series names.
     */
    interface View extends BaseMvpView {

        void onTrendCountSuccess(ArrayList<PieEntry> entries);

        void onInfoCountSuccess(TowerInfoCountBean infoCountBean);

        void refreshHorByPersion(List<BarEntry> chartData, String[] seriesName);

        void refreshHorByDevice(List<BarEntry> chartData, String[] seriesName);

        void refreshSosInfoByDevice(List<Float> thisRates, List<List<Float>> chartData, String[] seriesName, List<String> dataRUles);

        void refreshSosInfoByPersion(List<Float> thisRates, List<List<Float>> chartData, String[] seriesName, List<String> dataRUles);
    }

}
