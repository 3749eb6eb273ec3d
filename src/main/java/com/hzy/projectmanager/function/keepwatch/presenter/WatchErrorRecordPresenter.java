/*
 * Loads one page of handling records for a task and point, optionally within a creation date
 * range. getListData shows loading, builds the request map and enqueues it. mCallBack hides
 * loading and passes the page's records to the view. The request matches the defect list except
 * that result is "1" and no pointResult key is sent. A code other than "200", or missing data,
 * reaches the view as an empty list.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBaseBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorRecordContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchErrorRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：日常维养缺陷处理记录
 */
public class WatchErrorRecordPresenter extends BaseMvpPresenter<WatchErrorRecordContract.View> implements WatchErrorRecordContract.Presenter {
    private WatchErrorRecordContract.Model mModel;

    public WatchErrorRecordPresenter() {
        mModel = new WatchErrorRecordModel();
    }

    @Override
    public void getListData(String search_text, int currentPage, String taskId, String pointId, String startDate, String endDate) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is hidden again in either callback path, as long as the view stays attached.
        mView.showLoading();
        String functionProjectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");

        Map<String, Object> map = new HashMap<>(9);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", functionProjectId);//功能模块id
        map.put("taskId", taskId);//任务ID
        map.put("currentPage", currentPage);//第几页
        map.put("pageRecords", 10);//一页多少条记录
        map.put("pointId", pointId);//点位Id
        map.put("result", "1");//是否合格,1合格,0缺陷
        // Uses whole-day bounds, from midnight on the start day to the last second of the end day,
        // so both days count. An empty or null date leaves its key out.
        if (!TextUtils.isEmpty(startDate)) {
            map.put("createDateBegin", startDate + " 00:00:00");
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("createDateEnd", endDate + " 23:59:59");
        }
        // The call runs asynchronously and its reply goes to mCallBack.
        mModel.getData(map).enqueue(mCallBack);
    }

    private Callback<ResponseBody> mCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A reply that arrives after the view has detached is ignored, including hiding the
            // loading state.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<WatchErrorBaseBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<WatchErrorBaseBean>>() {
                            }.getType());

                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            if(resultInfo.getData() != null) {
                                List<WatchErrorListBean> errorListBeans = resultInfo.getData().getRecords();
                                // Records pass through unchanged, with no sorting or grouping.
                                mView.onSuccess(errorListBeans);
                            } else {
                                mView.onSuccess(new ArrayList<WatchErrorListBean>());
                            }
                        } else {
                            mView.onSuccess(new ArrayList<WatchErrorListBean>());
                        }
                    }
                } catch (Exception e) {
                    // Parse or read errors are logged and passed to the view as an error.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
