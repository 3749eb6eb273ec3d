/*
 * Declares the unit screen roles. Each of the two presenter calls matches one model request, for
 * unit records or type bar chart data. The view receives the unit list, bar entries with class
 * labels, or error text.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.github.mikephil.charting.data.BarEntry;
import com.hzy.modulebase.bean.realname.UnitsInfoBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface UnitsContract {

    interface Model{
        Call<ResponseBody> getRecordData(Map<String,Object> data);
        Call<ResponseBody> getTypeBarChartData(Map<String,Object> data);

    }

    interface View extends BaseMvpView {
        /**
         * classes labels the bar entries in the same order.
         */
        void refreshPresentBarChartData(List<BarEntry> builderList, String[] classes);
        void refreshUnitData(List<UnitsInfoBean> unitList);
        void requestFailure(String errMsg);

    }

    interface Presenter {

        void getRecordData();
        void getTypeBarChartData();

    }

}
