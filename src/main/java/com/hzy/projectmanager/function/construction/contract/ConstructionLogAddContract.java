/*
 * Declares the MVP contract for adding a construction log: the View receives results and errors,
 * the Model hands out unstarted Retrofit calls that yield raw response bodies, and the Presenter
 * takes plain strings and lists from the screen. A presenter builds request data from its
 * arguments, passes it to a Model method, runs the returned Call and reports through the matching
 * View callback. Save is the one multipart path, carrying form fields and file parts together.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.bean.construction.ArtificialBean;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogAddBean;
import com.hzy.projectmanager.function.construction.bean.ConstructionOfAddBean;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.projectmanager.function.construction.bean.SaveSuccessfulBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseQualityBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseSecurityBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ConstructionLogAddContract {
    /**
     * Each loaded list type has its own callback, while onFailure takes only a message string, so
     * errors from every request share one path.
     */
    interface View extends BaseMvpView {

        /**
         * 成功
         */
        void onSuccess(ConstructionLogAddBean constructionPlanListBean);

        /**
         * 刷新
         */
        void refreshForecastData(String currentDate, List<WeatherResultInfo.DataBean.ForecastBean> forecastDataList);

        /**
         * 失败
         */
        void onFailure(String s);
        /**
         * 计划成功
         */
        void onPlanDetailSuccess(List<ConstructionOfAddBean> list);
        //成功
        void onSaveSuccess(SaveSuccessfulBean saveSuccessfulBean, String isSubmit);

        /**
         * Receives TypeChooseQualityBean items, the same type that getSave later accepts as
         * Qualist.
         */
        void onQualitySuccess(List<TypeChooseQualityBean> list);

        /**
         * Receives TypeChooseSecurityBean items, the same type that getSave later accepts as
         * Seclist.
         */
        void onSecuritySuccess(List<TypeChooseSecurityBean> list);
        //人工
        void onPeopleSuccess(List<ArtificialBean> artificial);
        //机械
        void onMechanicalSuccess(List<MachineryArrayBean> machineryArray);
        //材料
        void onMaterialSuccess(List<MaterialArrayBean> materialArray);
        //施工
        void onConstrutionSuccess(List<ConstructionOfAddBean> constructionListBeans);
    }

    /**
     * Every method returns a Retrofit Call that has not been started and yields an unparsed
     * ResponseBody, so the caller must execute or enqueue it once and parse the body itself.
     */
    interface  Model{
        //获取进度计划列表
        Call<ResponseBody> getWorkPlanList(Map<String, Object> requestBody);
        //施工日志详情
        Call<ResponseBody> getConstructionLogDetail(Map<String, Object> requestBody);
        //保存
        Call<ResponseBody> save(Map<String, RequestBody> requestMap, List<MultipartBody.Part> parts);


        /**
         * 获取预算
         */
        Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> requestBody);

        Call<ResponseBody> getQualityList(Map<String, Object> requestBody);
        Call<ResponseBody> getCheckupList(Map<String, Object> requestBody);
        //采购计划详情
        Call<ResponseBody> getPurchasePlanDetailList(Map<String, Object> requestBody);
        //PLC计划详情
        Call<ResponseBody> getModEquipmentDemandPlanDetailList(Map<String, Object> requestBody);
        //获人工，机械，材料
        Call<ResponseBody> getPlanDetailList(Map<String, Object> requestBody);
    }

    /**
     * Takes screen values as strings, including page numbers and sizes, so any conversion to
     * request fields happens inside the implementation.
     */
    interface  Presenter{
        //获取进度计划列表
        void getWorkPlanList(String id,String projectId,String startDateTime,String endDateTime);
        void getConstructionLogDetail(String id);

        /**
         * 采购计划
         * @param projectId
         * @param startDate
         * @param endDate
         */
        void getPurchasePlanDetailList(String projectId, String startDate, String endDate,String pageNum, String pageSize);
        /**
         * 人工材料机械
         * @param projectId
         * @param startDate
         * @param endDate
         */
        void getModEquipmentDemandPlanDetailList(String projectId, String startDate, String endDate,String pageNum, String pageSize);
        /**
         * Collects a whole log in one call: header strings, the construction, labour, material and
         * machinery lists, local file paths, a checker id, the quality and security choices, then
         * region-named strings and extraField. Model.save needs named RequestBody values and
         * MultipartBody.Part entries, so an implementation must wrap these before calling it. The
         * isSubmit value reappears in View.onSaveSuccess.
         */
        void getSave(String id, String logDate, String logDate1, String weather, String temperature, String hot_team, String work_remark, String isSubmit,
        List<ConstructionOfAddBean> constructList,
        List<ArtificialBean> artificialList,
        List<MaterialArrayBean> materialArrayList,
        List<MachineryArrayBean> machineryArrayList,
        List<String> filePathList, String checkUserId,
        List<TypeChooseQualityBean> Qualist,
        List<TypeChooseSecurityBean> Seclist, String beijing1, String beijing2, String beijing3, String chongqing1, String chongqing2, String chongqing3, String chongqing4, String hangzhou, String qianyang, String haining, String tongxiang, String extraField);

        /**
         * 获取预算
         * @param projectId
         * @param startDate
         * @param endDate
         */
        void getWorkplanbudgetList(String projectId, String startDate, String endDate,String pageNum, String pageSize);

        /**
         * startDate and endDate bound the query, and pageNum and pageSize page it, all passed as
         * strings.
         */
        void getQualityList(String projectId, String startDate, String endDate,String pageNum, String pageSize);
        void getCheckupList(String projectId, String startDate, String endDate,String pageNum, String pageSize);
        //获取进度计划
        void getPlanDetailList(List<String> PurchasePlanIds,String projectId, String startDate, String endDate,String pageNum, String pageSize);

    }

}
