/*
 * Loads a page of patrol task records and sends a share request for chosen record ids. Each public
 * method checks the view is attached, shows loading, builds a parameter map with the stored "uuid"
 * and enqueues a model call. Two callbacks run when the response arrives: they check the view
 * again, hide loading, parse the JSON body and report to the view.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBaseBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskReceiveContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchTaskReceiveModel;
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
 * 功能：领取任务
 */
public class WatchTaskReceivePresenter extends BaseMvpPresenter<WatchTaskReceiveContract.View> implements WatchTaskReceiveContract.Presenter {

    /**
     * Created once in the constructor and supplies the Retrofit Call for both requests.
     */
    private WatchTaskReceiveContract.Model mModel;

    public WatchTaskReceivePresenter() {
        mModel = new WatchTaskReceiveModel();
    }

    @Override
    public void getTaskList(String taskId, int pageNows) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // The project id is looked up under the function key "function_xggl".
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");
        Map<String, Object> params = new HashMap<>(8);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        params.put("currentPage", pageNows);
        // Page size is fixed at 10 records, and currentPage takes pageNows unchanged.
        params.put("pageRecords", 10);
        // The filter values from here through appointStatus are constants, so only taskId and the
        // page vary between calls.
        params.put("state", "1");
        params.put("patrolBy", "");
        params.put("isPatrolTimeAsc", true);
        params.put("taskId", taskId);
        params.put("appointStatus", "0");

        // enqueue runs asynchronously, so this method returns before any result, and mCallBack
        // delivers it later.
        mModel.getTaskList(params).enqueue(mCallBack);
    }

    @Override
    public void saveShare(String taskRecordIds) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("taskRecordIds", taskRecordIds);

        // The ids go as one string value, so any joining of several ids must happen in the caller.
        mModel.saveShare(params).enqueue(mShareCallBack);
    }

    private Callback<ResponseBody> mShareCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view can detach while the request is in flight, so it is checked again before
            // any view call.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            // A null body, which Retrofit gives for non-2xx responses, hides the loading indicator
            // but reports no share result.
            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    // A raw ResultInfo is parsed because only its code is read.
                    ResultInfo<String> resultInfo = GsonParse.parseJson(result, new TypeToken<ResultInfo>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Only the exact string "200" counts as success. Any other code reports
                        // false, and a null parse result reports nothing.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onShareResult(true);
                        } else {
                            mView.onShareResult(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Read or parse failures are also reported as a failed share, not through
                    // onError.
                    mView.onShareResult(false);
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

    private Callback<ResponseBody> mCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    ResultInfo<WatchTaskListBaseBean> resultInfo = GsonParse.parseJson(result, new TypeToken<ResultInfo<WatchTaskListBaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // A null data section and a non-200 code both give the view an empty
                            // list. The view therefore cannot tell a rejected request from an
                            // empty page, and only exceptions reach onError.
                            if (resultInfo.getData() != null) {
                                List<WatchTaskListBean> list = resultInfo.getData().getRecords();
                                mView.onSuccess(list);
                            } else {
                                mView.onSuccess(new ArrayList<>());
                            }
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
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
