/*
 * Declares the roles behind a quality and safety dashboard of seven queries. Each query has a
 * presenter request, a same-named model call and a view callback. getEachListCountByCompanyForBi
 * and getCheckUpStatistical take no arguments, getSaveHidderDangerData also takes a keyword, and
 * the rest take only a project id. The view declares no failure callback.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.QualityAQTJBean;
import com.hzy.projectmanager.function.management.bean.QualityAQTJNewBean;
import com.hzy.projectmanager.function.management.bean.QualityCheckResultBean;
import com.hzy.projectmanager.function.management.bean.QualityEachListBean;
import com.hzy.projectmanager.function.management.bean.QualityHiddenDangerBean;
import com.hzy.projectmanager.function.management.bean.QualityJCQSBean;
import com.hzy.projectmanager.function.management.bean.QualityZLTJBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface QualitySafetyKanBanContract {

    interface View extends BaseMvpView {
        void onGetEachListCount(QualityEachListBean bean);

        /**
         * Whereas onGetEachListCount takes one bean, this callback takes a list of
         * QualityZLTJBean.
         */
        void onGetEachListCountForQuality(List<QualityZLTJBean> data);

        void onGetCheckUpResultCount(QualityCheckResultBean bean);


        /**
         * Takes QualityAQTJNewBean, a different type from the QualityAQTJBean passed to
         * onGetSafeStatistics.
         */
        void onGetCheckUpStatistical(QualityAQTJNewBean bean);


        void onGetInspectionQualifiedData(List<QualityJCQSBean> list);

        void onGetSafeStatistics(QualityAQTJBean bean);

        void onGetSaveHidderDangerData(List<QualityHiddenDangerBean> list);
    }


    interface Model {
        //各维度管理数量统计（制度、方案、记录）
        Call<ResponseBody> getEachListCount(Map<String, Object> params);

        //质量管理统计列表-查询
        Call<ResponseBody> getEachListCountByCompanyForBi(Map<String, Object> params);

        /**
         * Like every model method here, takes a parameter map and returns an unexecuted Retrofit
         * Call whose raw body still has to be parsed.
         */
        Call<ResponseBody> getCheckUpResultCount(Map<String, Object> params);

        Call<ResponseBody> getCheckUpStatistical(Map<String, Object> params);

        Call<ResponseBody> getInspectionQualifiedDataForBi(Map<String, Object> params);

        Call<ResponseBody> getSafeStatistics(Map<String, Object> params);

        Call<ResponseBody> getSaveHidderDangerData(Map<String, Object> params);
    }


    interface Presenter {
        void getEachListCount(String projectId);

        void getEachListCountByCompanyForBi();

        void getCheckUpResultCount(String projectId);

        void getCheckUpStatistical();

        void getInspectionQualifiedDataForBi(String projectId);

        void getSafeStatistics(String projectId);

        void getSaveHidderDangerData(String projectId, String keyWord);
    }
}
