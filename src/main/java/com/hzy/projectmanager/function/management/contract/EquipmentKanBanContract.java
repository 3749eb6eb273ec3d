/*
 * Declares the roles behind an equipment dashboard with four separate charts: use, statistics,
 * consumption and lease cost. Each presenter request takes only a project id and has a like-named
 * model call that takes a parameter map. Each chart has its own view callback for its parsed list,
 * and onFail is the only failure path the view declares.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.EquipmentKanBanBean;
import com.hzy.projectmanager.function.management.bean.EquipmentLeaseCostBean;
import com.hzy.projectmanager.function.management.bean.EquipmentStatisticsBean;
import com.hzy.projectmanager.function.management.bean.EquipmentUseDataBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EquipmentKanBanContract {

    interface View extends BaseMvpView {
        void onEquipmentUseChartData(List<EquipmentUseDataBean> data);

        void onEquipmentStatisticsChartData(List<EquipmentStatisticsBean> data);

        void onEquipmentConsumption(List<EquipmentKanBanBean> data);

        void onEquipmentLeaseChartData(List<EquipmentLeaseCostBean> data);

        void onFail(String msg);
    }


    interface Model {
        /**
         * Like the other model methods, returns an unexecuted Retrofit Call whose raw ResponseBody
         * is parsed into beans by whoever runs it.
         */
        Call<ResponseBody> getEquipmentUseChartData(Map<String, Object> params);

        Call<ResponseBody> getEquipmentStatisticsChartData(Map<String, Object> params);

        Call<ResponseBody> getEquipmentConsumption(Map<String, Object> params);

        Call<ResponseBody> getEquipmentLeaseChartData(Map<String, Object> params);
    }


    interface Presenter {
        void getEquipmentUseChartData(String projectId);

        void getEquipmentStatisticsChartData(String projectId);

        void getEquipmentConsumption(String projectId);

        void getEquipmentLeaseChartData(String projectId);
    }
}
