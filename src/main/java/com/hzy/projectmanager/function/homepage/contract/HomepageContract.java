/*
 * Declares the presenter, view and model roles for the home page, with the view built on the
 * shared MVP base view. The presenter methods only start work and return nothing. The model hands
 * back Retrofit calls that have not been run, carrying raw response bodies. The view gets parsed
 * beans or error text back through named callbacks. These interfaces fix only the signatures:
 * which view callback answers which presenter call, and how bodies are parsed, is up to the
 * presenter that implements them.
 */
package com.hzy.projectmanager.function.homepage.contract;

import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.modulebase.bean.homepage.HomepageBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.main.HqDetailResultBean;
import com.hzy.modulebase.bean.main.HqMaterialsChartInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsListInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsResultBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.materials.bean.NewsRecordsVO;
import com.hzy.projectmanager.information.materials.bean.TenderRecordsVO;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface HomepageContract {

    /**
     * Every trigger returns void, so results reach the screen only through the View callbacks,
     * never as return values.
     */
    interface Presenter {
        void getApproval();
        void getTask();
        void getNotice();
        void getBasicInfo();

        void getBanner();
        void getDeviceInfo(String siteId);

        void getLabour(String keyword);
        void getProject(String keyword);
        void getMaterials(String keyword);
        void getWeather(String city);

        void getHqMaterials(String name);
        void getHqCity();
        /**
         * nameList is a single string, not a list, and operate is a plain int whose values are
         * given meaning by the implementing presenter.
         */
        void getHqMaterialsListInfo(String nameList, String city, String order, int operate);
        void getHqMaterialsChartInfo(String timeType, String statisticsType);
        void getChartInfoDetail(String timeType, String date, String statisticsType);

        void getStatementCenterMenuList();

        void getIntelligentManagementUrl(MenuBean menuBean);
    }

    /**
     * Success callbacks mostly take parsed beans. The failure callbacks and
     * getIntelligentManagementUrlFail carry only an error message string.
     */
    interface View extends BaseMvpView {

        void onSuccess(HomepageBean bean);
        void onActivitiesSuccess(String custName,String projectAddr,Integer providerTotal);
        void onApprovalSuccess(RspPageBean response);
        void onTaskSuccess(RspPageBean response);
        void onNoticeSuccess(RspPageBean response);
        void onApprovalMsgSuccess( int approvalNum,int messageNum);
        void refreshAppPermission();
        void onGetHqMaterials(List<HqMaterialsResultBean.ContentBean> list);
        void onGetHqCity(List<String> list);
        void onGetHqMaterialsListInfo(HqMaterialsListInfoBean.ContentBean bean);
        void onGetHqMaterialsChartInfo(HqMaterialsChartInfoBean.ContentBean bean);
        void onGetChartInfoDetail(HqDetailResultBean.ContentBean bean, String type);
        /**
         * hasMore tells the view whether another page can be requested. tenderHasMore and
         * newsHasMore report the same kind of flag on its own.
         */
        void newsResponseSuccess(List<NewsRecordsVO> list, boolean hasMore);
        void tenderResponseSuccess(List<TenderRecordsVO> list, boolean hasMore);
        void newsResponseFailure(String errorMessage);
        void tenderResponseFailure(String errorMessage);
        void tenderHasMore(boolean b);
        void newsHasMore(boolean b);
        void onMessageCenterSuccess(int num);
        void onShareCloudMsgSuccess(int count);
        void onFunctionButtonSuccess(List<DictionaryModel> bean);
        void onDeviceRequirementSuccess(DeviceInfoBean bean);
        void onGetLabourSuccess(LabourBean result);
        void onGetProjectSuccess(InformationProjectBean result);
        void getStatementCenterMenuListCallback(List<String> datas);

        /**
         * Hands the MenuBean from getIntelligentManagementUrl back on success, so the view can
         * tell which menu the URL belongs to.
         */
        void getIntelligentManagementUrlSuccess(MenuBean menuBean);
        void getIntelligentManagementUrlFail(String errorMessage);

        void refreshForecastData(List<WeatherResultInfo.DataBean.ForecastBean> forecast);
        /**
         * The flag's meaning is set by implementers; HomeH5Fragment names it enableCurrentWeather.
         */
        void forecastFailure(boolean b);
    }

    /**
     * Each method returns a Retrofit Call that has not been run, so the caller chooses between
     * enqueue and execute and must parse the ResponseBody itself. getHqCity and getBannerRequest
     * take no input, getWeather takes a plain city string, and the rest take a RequestBody.
     */
    interface Model {

        Call<ResponseBody> getHqMaterials(RequestBody body);
        Call<ResponseBody> getHqCity();
        Call<ResponseBody> getHqMaterialsListInfo(RequestBody body);
        Call<ResponseBody> getHqMaterialsChartInfo(RequestBody body);
        Call<ResponseBody> getChartInfoDetail(RequestBody body);

        Call<ResponseBody> getBannerRequest();

        Call<ResponseBody> getDeviceRequirement(RequestBody body);

        Call<ResponseBody> getLabour(RequestBody body);

        Call<ResponseBody> getProject(RequestBody body);

        Call<ResponseBody> getMaterials(RequestBody body);
        Call<ResponseBody> getWeather(String city);
    }
}
