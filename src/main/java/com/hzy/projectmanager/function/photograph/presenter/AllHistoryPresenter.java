/*
 * Loads paged history records for a project and reports them to the attached view. getListData
 * builds a ten-item page query and enqueues it. The shared callback parses the body into a
 * ResultInfo of InstaShotAllBean and calls onSuccess with the raw list, or with an empty list when
 * the code is not "200". Transport failures and body-read errors go to onError. lastDate holds
 * grouping state across pages for obtainDataList, and cleanLastDate resets it before a fresh first
 * page.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.projectmanager.function.photograph.contract.AllHistoryContract;
import com.hzy.projectmanager.function.photograph.model.AllHistoryModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllHistoryPresenter extends BaseMvpPresenter<AllHistoryContract.View> implements AllHistoryContract.Presenter {

    private AllHistoryContract.Model mModel;
    /**
     * Last date key that got a header entry; it persists across calls so a date continuing onto
     * the next page is not given a second header.
     */
    private String lastDate = "";

    public AllHistoryPresenter() {
        mModel = new AllHistoryModel();
    }

    @Override
    public void getListData(String instaShotName, int page, String createById, String startTime, String endTime, String hasComment) {
        // Without an attached view there is nowhere to report results, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // The project id comes from FunctionProjectUtil for the "function_ssp" key, not from the
        // stored project_id preference.
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_ssp");
        Map<String, Object> map = new HashMap<>(9);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", projectId);
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("instashotName", instaShotName);
        map.put("createById", createById);//创建人id
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("hasComment", hasComment);//是否有评论
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may have detached while the request was in flight, so the result is
            // dropped.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // Retrofit leaves body() null for unsuccessful HTTP statuses; then only hideLoading
            // reaches the view.
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<InstaShotAllBean>>>() {
                    }.getType();
                    ResultInfo<List<InstaShotAllBean>> info = GsonParse.parseJson(body.string(), type);
                    if (info != null) {
                        // Any code other than "200" shows an empty list rather than an error.
                        if ("200".equals(info.getCode())) {
                            mView.onSuccess(info.getData());
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    // body.string() can fail while reading the stream, and that failure is
                    // reported like a network error.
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

    @SuppressWarnings("unused")
    private List<InstaShotAllBean> obtainDataList(List<InstaShotAllBean> dataList) {
        Map<String, List<InstaShotAllBean>> map = new LinkedHashMap<>();
        if (dataList != null) {
            for (InstaShotAllBean bean : dataList) {
                String key = DateFormatUtil.formatDate(bean.getCreateDate());
                List<InstaShotAllBean> list = map.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(bean);
                // The put only matters for a newly created list; re-putting an existing key keeps
                // its original LinkedHashMap position.
                map.put(key, list);
            }
        }
        List<InstaShotAllBean> newList = new ArrayList<>();
        for (String key : map.keySet()) {
            List<InstaShotAllBean> list = map.get(key);
            if (list != null) {
                // Example: page one ends on d2 and sets lastDate to d2; page two with d2,d3 yields
                // [x, H(d3), y], with no repeated d2 header.
                if (!lastDate.equals(key)) {
                    lastDate = key;
                    InstaShotAllBean bean = new InstaShotAllBean(key, 1);
                    newList.add(bean);
                }
                newList.addAll(list);
            }
        }
        return newList;
    }

    @Override
    public void cleanLastDate() {
        lastDate = "";
    }
}
