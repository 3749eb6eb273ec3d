/*
 * Loads one page of tasks for a list view. getTaskList builds a fixed query, adds the project id
 * from FunctionProjectUtil under "function_xggl" and the caller's keyword, then enqueues it to the
 * single callback. The callback unwraps a WatchTaskListBaseBean and hands its records to
 * onSuccess, with an empty list when data is missing or the code is not 200.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBaseBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskListContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchTaskListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchTaskListPresenter extends BaseMvpPresenter<WatchTaskListContract.View> implements WatchTaskListContract.Presenter {

    private WatchTaskListContract.Model mModel;

    public WatchTaskListPresenter() {
        mModel = new WatchTaskListModel();
    }

    /**
     * The caller owns paging: currentPage is sent as given, and nothing here remembers which page
     * was loaded last.
     */
    @Override public void getTaskList(String keyword, int currentPage) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");
        Map<String, Object> params = new HashMap<>(8);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        params.put("currentPage", currentPage);
        // The page size is fixed at 10 records per request.
        params.put("pageRecords", 10);
        // Both state values travel in one comma-separated string.
        params.put("state", "1,2");
        // The same stored uuid is sent twice, once as the session uuid and once as the patrolBy
        // filter value.
        params.put("patrolBy", SPUtils.getInstance().getString("uuid"));
        params.put("isPatrolTimeAsc", true);//按巡检时间从小到大排序
        // The search keyword goes out under the key taskId; a null keyword is put into the map as
        // a null value.
        params.put("taskId", keyword);
        mModel.getTaskList(params).enqueue(mCallBack);
    }

    private Callback<ResponseBody> mCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading ends before parsing, so it is hidden on every reply to an attached view,
            // even when no onSuccess or onError follows.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                ResultInfo<WatchTaskListBaseBean> resultInfo;
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WatchTaskListBaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            if (resultInfo.getData() != null) {
                                // getRecords is passed on as returned, so a null records field
                                // reaches the view as null, not as an empty list.
                                List<WatchTaskListBean> list = resultInfo.getData().getRecords();
                                mView.onSuccess(list);
                            } else {
                                mView.onSuccess(new ArrayList<>());
                            }
                        } else {
                            // A non-200 code looks the same to the view as an empty page. A parse
                            // failure is reported as an error; a null result sends no callback.
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };
}
