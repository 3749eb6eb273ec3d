/*
 * Declares a dashboard: the presenter fetches line-chart data by type, pie-chart data by kind,
 * both with a project id, and message counts. The model has four calls, one per chart, one for
 * counts and one for check-mission counts. The view supplies the project id and receives chart
 * key-value lists and a SafeCountDTO.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.bean.ChartKVBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.SafeCountDTO;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    PM模块--安全首页contract
 */

public interface SafetyManagerContract {

    interface View extends BaseMvpView {
        /** 获取projectid */
        String getProjectid();

        /** 绘制隐患上报的折线图 */
        void onSuccess(List<ChartKVBean> chartKVBeanList);

        /** 绘制隐患上报的占比饼状图 */
        void onPieSuccess(List<ChartKVBean> chartKVBeanList);

        /** 获取通知按钮右上角消息个数 */
        void onMessageCountsReturn(SafeCountDTO data);
    }

    interface Model {

        Call<ResponseBody> getChartData(Map<String, Object> requestMap);

        Call<ResponseBody> getPieChartData(Map<String, Object> requestMap);

        Call<ResponseBody> getCount(Map<String, Object> requestMap);

        Call<ResponseBody> getCheckMissionCount(Map<String, Object> requestMap);
    }

    interface Presenter {

        void getChartData(String type, String projectId);

        void getPieChartData(String kind, String projectId);

        void getMessageCounts();
    }
}
