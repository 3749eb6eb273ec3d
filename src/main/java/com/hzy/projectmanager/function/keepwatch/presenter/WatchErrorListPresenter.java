/*
 * Loads one page of defect records, filtered by task, point and an optional creation date range.
 * getListData shows loading, builds the request map and enqueues it. mCallBack hides loading and
 * hands the page's records to the view. The fixed "0" values in the map select defect entries, and
 * the page size is fixed at 10. A reply with a code other than "200", or without data, reaches the
 * view as an empty list rather than an error.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBaseBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorListContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchErrorListModel;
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
 * 功能：日常维养缺陷列表
 */
public class WatchErrorListPresenter extends BaseMvpPresenter<WatchErrorListContract.View> implements WatchErrorListContract.Presenter {
    private WatchErrorListContract.Model mModel;

    public WatchErrorListPresenter() {
        mModel = new WatchErrorListModel();
    }

    @Override
    public void getListData(String search_text, int currentPage, String state, String taskId, String pointId, String startDate, String endDate) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request and hidden in both callback paths once a reply or
        // failure arrives, as long as the view is still attached.
        mView.showLoading();
        String functionProjectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");

        Map<String, Object> map = new HashMap<>(10);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", functionProjectId);//功能模块id
        map.put("taskId", taskId);//任务ID
        map.put("currentPage", currentPage);//第几页
        map.put("pageRecords", 10);//一页多少条记录
        map.put("pointId", pointId);//点位Id
        map.put("result", "0");//是否合格,1合格,0缺陷
        map.put("pointResult", "0");//是否合格,1合格,0缺陷

        // The start day begins at midnight and the end day ends at the last second, so both days
        // are included. An empty or null date leaves that bound out.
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
                                // The records list is passed on exactly as the server returned it,
                                // without sorting or grouping.
                                mView.onSuccess(errorListBeans);
                            } else {
                                mView.onSuccess(new ArrayList<WatchErrorListBean>());
                            }
                        } else {
                            mView.onSuccess(new ArrayList<WatchErrorListBean>());
                        }
                    }
                } catch (Exception e) {
                    // Read or parse failures are logged and reach the view through onError.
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
