/*
 * Declares the roles behind a labour dashboard made of nine separate queries. Every presenter
 * request but selectXcsstjb takes a project id, and each has a like-named model method that takes
 * a parameter map and returns an unexecuted Retrofit Call. Chart callbacks receive MPAndroidChart
 * BarEntry lists with x labels, region and work type charts receive a ResultInfo, and the rest
 * receive parsed beans. requestFailure is the only failure callback.
 */
package com.hzy.projectmanager.function.management.contract;

import com.github.mikephil.charting.data.BarEntry;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.management.bean.LabourGZTJBean;
import com.hzy.projectmanager.function.management.bean.LabourInsiteCountBean;
import com.hzy.projectmanager.function.management.bean.LabourPersonTotalBean;
import com.hzy.projectmanager.function.management.bean.LabourXCCRQKBean;
import com.hzy.projectmanager.function.management.bean.LabourXCSSQKBean;
import com.hzy.projectmanager.function.management.bean.LabourYGTJBean;
import com.hzy.projectmanager.function.management.bean.TeamEntranceInfo;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LabourKanBanContract {

    interface View extends BaseMvpView {
        void requestFailure(String message);
        void refreshSexData(List<Integer> list);
        /**
         * The three bar chart callbacks share one shape: the y entries, the x-axis label strings
         * and a float yMax.
         */
        void onGetPresentBarChartData(List<BarEntry> yVals, List<String> xVals, float yMax);
        void refreshAgeBarChartData(List<BarEntry> yVals, List<String> xVals, float yMax);
        void refreshEducationBarChartData(List<BarEntry> yVals, List<String> xVals, float yMax);
        /**
         * Unlike the other charts, region and work type pass a ResultInfo rather than entries or
         * beans.
         */
        void refreshRegionTypeBarChartData(ResultInfo data);
        void refreshWorkTypeBarChartData(ResultInfo data);
        void onGetTeamEntranceData(List<TeamEntranceInfo> data);

        void onInsiteCount(LabourInsiteCountBean data);

        void onSelectYgtj(LabourYGTJBean data);

        void onSelectXcsstjb(LabourPersonTotalBean data);

        void onSelectXcssqk(LabourXCSSQKBean data);

        void onSelectGztjForKb(List<LabourGZTJBean> data);

        void onSelectXccrqkForKb(List<LabourXCCRQKBean> data);

    }


    interface Model {
        /**
         * getRequestData is the one model call that has no like-named view callback.
         */
        Call<ResponseBody> getRequestData(Map<String, Object> params);

        Call<ResponseBody> getPresentBarChartData(Map<String, Object> params);

        Call<ResponseBody> getTeamEntranceData(Map<String, Object> params);

        Call<ResponseBody> getInsiteCount(Map<String, Object> params);

        //劳务分包-信息管理首页-一个月人员统计
        Call<ResponseBody> selectYgtj(Map<String, Object> params);

        Call<ResponseBody> selectXcsstjb(Map<String, Object> params);

        Call<ResponseBody> selectXcssqk(Map<String, Object> params);

        Call<ResponseBody> selectGztjForKb(Map<String, Object> params);

        Call<ResponseBody> selectXccrqkForKb(Map<String, Object> params);

    }


    interface Presenter {
        void getRequestData(String projectId);

        void getPresentBarChartData(String projectId);

        void getTeamEntranceData(String projectId);

        void getInsiteCount(String projectId);

        void selectYgtj(String projectId);

        /**
         * Takes no arguments, unlike every other presenter request in this contract.
         */
        void selectXcsstjb();

        void  selectXcssqk(String projectId);

        void selectGztjForKb(String projectId);

        void selectXccrqkForKb(String projectId);

    }
}
