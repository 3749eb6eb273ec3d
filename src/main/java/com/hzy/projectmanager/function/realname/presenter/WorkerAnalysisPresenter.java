/*
 * Loads one project's worker statistics from the server and turns them into chart data for the
 * view. getRequestData shows loading and enqueues one request keyed by the stored user uuid and
 * the project id. mCallback hides loading and parses the body into a ResultInfo of
 * WorkerAnalysisBean. On code "200" it passes the roster count, then the sex split, age,
 * education, work-type and region series, to the view in that order. Each bar-chart parser numbers
 * its bars from 1 and appends an empty title, so the label array has one more slot than there are
 * bars. A missing body, a non-200 code or any parse error becomes a requestFailure message.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.WorkerAnalysisBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.realname.contract.WorkerAnalysisContract;
import com.hzy.projectmanager.function.realname.model.WorkerAnalysisModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerAnalysisPresenter extends BaseMvpPresenter<WorkerAnalysisContract.View> implements WorkerAnalysisContract.Presenter {

    /**
     * Created once in the constructor; every request in this presenter goes through it.
     */
    private final WorkerAnalysisContract.Model mModel;

    public WorkerAnalysisPresenter() {
        mModel = new WorkerAnalysisModel();
    }

    @Override
    public void getRequestData() {
        // Returning before showLoading keeps a detached view from entering a loading state that no
        // callback would clear.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        String project_id = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
        Map<String, Object> query = new HashMap<>(2);
        query.put("uuid", SPUtils.getInstance().getString("uuid"));
        query.put("projectId", project_id);
        // The call runs asynchronously, and its result arrives in mCallback on a later turn.
        Call<ResponseBody> arr = mModel.getRequestData(
                query
        );
        arr.enqueue(mCallback);
    }

    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view can detach while the request is in flight, so every callback path checks
            // first and then does nothing.
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody bd = response.body();
            // A null body (e.g. an HTTP error status) is reported to the view as a failure.
            if (bd != null) {
                try {
                    // bd.string() reads the whole body, and a body can be read only once.
                    ResultInfo<WorkerAnalysisBean> beanResultInfo = GsonParse.parseJson(bd.string(), new TypeToken<ResultInfo<WorkerAnalysisBean>>() {
                    }.getType());
                    if (beanResultInfo != null) {
                        // getCode() is called on the parsed object, so a null code throws and is
                        // reported by the catch below.
                        if (beanResultInfo.getCode().equals("200")) {
                            // getData() is not checked here, so a response without a data object
                            // throws and reaches the catch below as a parse failure.
                            int count = beanResultInfo.getData().getRosterCount();
                            // If a later parser throws, the view has already received the earlier
                            // series before requestFailure is called.
                            parseCount(count);
                            parseSexBean(beanResultInfo);
                            parseAge(beanResultInfo);
                            parseEducation(beanResultInfo);
                            parseWorkerType(beanResultInfo);
                            parseRegionBarchartData(beanResultInfo);
                        } else {
                            mView.requestFailure(beanResultInfo.getMessage());
                        }
                    } else {
                        mView.requestFailure("无法解析返回数据");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mView.requestFailure("无法解析返回数据");
                }
            } else {
                mView.requestFailure("无法解析返回数据");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.requestFailure("无法连接服务器");
        }
    };

    private void parseCount(int count) {
        if (!isViewAttached()) {
            return;
        }
        mView.refreshPeople(count);
    }

    /**
     * 解析学历分布
     */
    private void parseEducation(ResultInfo<WorkerAnalysisBean> beanResultInfo) {
        WorkerAnalysisBean.CultureLevelTypeDataBean cultureLevelTypeData = beanResultInfo.getData().getCultureLevelTypeData();
        List<?> educationData = cultureLevelTypeData.getData();
        List<BarEntry> educationDataList = new ArrayList<>();
        for (int i = 0; i < educationData.size(); i++) {
            // The x-position is i + 1, so values "3" and "5" become bars at x = 1 (3.0) and x = 2
            // (5.0). Concatenating with "" lets both numeric and string elements go through
            // parseFloat, and a non-numeric element throws NumberFormatException into the
            // callback's catch.
            educationDataList.add(new BarEntry(i + 1, Float.parseFloat(educationData.get(i) + "")));//设置不为0，同时加重意味着每个最后将设置预留1格的空间
        }
        List<String> cultureLevelTitle = cultureLevelTypeData.getTitle();
        // This adds to the bean's own title list. Two titles become a three-slot label array whose
        // last entry is empty.
        cultureLevelTitle.add("");
        String[] cultureLevelX = new String[cultureLevelTitle.size()];
        // The array is already the right size, so toArray fills it and returns the same array.
        cultureLevelX = cultureLevelTitle.toArray(cultureLevelX);
        // The check comes after the data is built, just before it is handed to the view.
        if (!isViewAttached()) {
            return;
        }
        mView.refreshEducationBarChartData(educationDataList, cultureLevelX);
    }

    /**
     * 解析年龄段
     */
    private void parseAge(ResultInfo<WorkerAnalysisBean> beanResultInfo) {
        WorkerAnalysisBean.AgeDataBean ageDataBean = beanResultInfo.getData().getAgeData();
        List<?> ageData = ageDataBean.getData();
        List<BarEntry> ageDataBarEntry = new ArrayList<>();
        for (int i = 0; i < ageData.size(); i++) {
            // Same numbering as the education chart: the first age bucket sits at x = 1.
            ageDataBarEntry.add(new BarEntry(i + 1, Float.parseFloat(ageData.get(i) + "")));//设置不为0，同时加重意味着每个最后将设置预留1格的空间
        }
        List<String> title = ageDataBean.getTitle();
        title.add("");
        String[] ages = new String[title.size()];
        ages = title.toArray(ages);
        if (!isViewAttached()) {
            return;
        }
        mView.refreshAgeBarChartData(ageDataBarEntry, ages);
    }

    /**
     * 解析各区域的人数统计
     */
    private void parseRegionBarchartData(ResultInfo<WorkerAnalysisBean> beanResultInfo) {
        WorkerAnalysisBean.RegionDataBean regionDataBean = beanResultInfo.getData().getRegionData();
        List<String> regionData = regionDataBean.getData();
        List<BarEntry> regionBarEntries = new ArrayList<>();
        for (int i = 0; i < regionData.size(); i++) {
            // The region values are declared as strings, and each must parse as a float.
            regionBarEntries.add(new BarEntry(i + 1, Float.parseFloat(regionData.get(i) + "")));//设置不为0，同时加重意味着每个最后将设置预留1格的空间
        }
        List<String> regionDataList = regionDataBean.getTitle();
        regionDataList.add("");
        String[] regionTitle = regionDataList.toArray(new String[regionDataList.size()]);
        if (!isViewAttached()) {
            return;
        }
        mView.refreshRegionTypeBarChartData(regionBarEntries, regionTitle);
    }

    /**
     * 解析工种
     */
    private void parseWorkerType(ResultInfo<WorkerAnalysisBean> beanResultInfo) {
        // The work-type series follows the same pattern: bars from x = 1 and one extra empty
        // label.
        WorkerAnalysisBean.WorkTypeDataBean workerData = beanResultInfo.getData().getWorkTypeData();//工种汇总ststistics WorkTypeDataBean
        List<?> workTypeData = workerData.getData();
        List<BarEntry> workTypeBarEntry = new ArrayList<>();
        for (int i = 0; i < workTypeData.size(); i++) {
            workTypeBarEntry.add(new BarEntry(i + 1, Float.parseFloat(workTypeData.get(i) + "")));//设置不为0，同时加重意味着每个最后将设置预留1格的空间
        }
        List<String> workTypeTitle = workerData.getTitle();
        workTypeTitle.add("");
        String[] workTypes = workTypeTitle.toArray(new String[workTypeTitle.size()]);
        if (!isViewAttached()) {
            return;
        }
        mView.refreshWorkTypeBarChartData(workTypeBarEntry, workTypes);
    }

    /**
     * 解析性别比例
     */
    private void parseSexBean(ResultInfo<WorkerAnalysisBean> beanResultInfo) {
        // The view always receives a two-element list with the male count first and the female
        // count second.
        WorkerAnalysisBean.SexDataBean sexDataBean = beanResultInfo.getData().getSexData();
        int male = sexDataBean.getMan();
        int female = sexDataBean.getWomen();
        List<Integer> sexDataList = new ArrayList<>();
        sexDataList.add(male);
        sexDataList.add(female);
        if (!isViewAttached()) {
            return;
        }
        mView.refreshSexData(sexDataList);
    }
}
