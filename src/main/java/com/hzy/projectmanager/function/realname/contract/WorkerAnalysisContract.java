package com.hzy.projectmanager.function.realname.contract;

import com.github.mikephil.charting.data.BarEntry;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * MVP contract for the worker analysis screen: the model returns a raw call, the presenter turns
 * it into counts and chart entries for the view.
 */
public interface WorkerAnalysisContract {

    interface View extends BaseMvpView {
        /**
         * 刷新人数
         * @param number 人数
         */
        void refreshPeople(int number);

        /**
         * 刷新性别数据
         * @param values 数据
         */
        void refreshSexData(List<Integer> values);

        /**
         * 刷新教育程度条形图数据
         * @param entries 数据
         * @param labels 标签
         */
        void refreshEducationBarChartData(List<BarEntry> entries, String[] labels);

        /**
         * 刷新区域类型条形图数据
         * @param entries 数据
         * @param labels 标签
         */
        void refreshRegionTypeBarChartData(List<BarEntry> entries, String[] labels);

        /**
         * 刷新工种条形图数据
         * @param entries 数据
         * @param labels 标签
         */
        void refreshWorkTypeBarChartData(List<BarEntry> entries, String[] labels);

        /**
         * 刷新年龄条形图数据
         * @param entries 数据
         * @param labels 标签
         */
        void refreshAgeBarChartData(List<BarEntry> entries, String[] labels);

        /**
         * 请求失败
         */
        void requestFailure(String errorMessage);

    }

    interface Presenter {

        /**
         * 获取请求数据
         */
        void getRequestData();
    }

    interface Model {

        /**
         * 获取请求数据
         * @param params 参数
         * @return 数据
         */
        Call<ResponseBody> getRequestData(Map<String, Object> params);
    }

}
