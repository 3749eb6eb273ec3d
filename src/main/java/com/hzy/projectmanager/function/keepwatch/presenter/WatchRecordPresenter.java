/*
 * Requests the task list of the project mapped to "function_xggl" and passes the parsed list to
 * the view's onTaskSuccess. getTaskList builds and enqueues the request, and mCallBack handles the
 * reply using the model and bean types of the error contract.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorContract;
import com.hzy.projectmanager.function.keepwatch.contract.WatchRecordContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchErrorModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchRecordPresenter extends BaseMvpPresenter<WatchRecordContract.View> implements WatchRecordContract.Presenter {

    private WatchErrorContract.Model mModel;

    public WatchRecordPresenter() {
        mModel = new WatchErrorModel();
    }

    /**
     * Sends an empty state value, where WatchTaskAllListPresenter sends "1,2". It shows no loading
     * indicator before the request, though the callback still calls hideLoading.
     */
    @Override
    public void getTaskList() {
        if (!isViewAttached()) {
            return;
        }
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");
        Map<String, Object> params = new HashMap<>(3);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        params.put("state", "");
        mModel.getTaskList(params).enqueue(mCallBack);
    }

    private Callback<ResponseBody> mCallBack = new Callback<ResponseBody>() {
        // A null parse result or a non-200 code delivers nothing beyond hideLoading. Any exception
        // thrown while reading, parsing, casting or inside onTaskSuccess is caught and reported
        // through onError.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WatchErrorBean>>>() {
                    }.getType());

                    if (info != null && "200".equals(info.getCode())) {
                        mView.onTaskSuccess((List<WatchErrorBean>) info.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        // Network failures reach onError only while a view is still attached.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };
}
