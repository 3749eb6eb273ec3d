/*
 * Fetches the choices for the defect summary screen in two separate requests. getTaskList loads
 * the tasks for the module, and getTaskPoint loads the points of one task by its id. Each request
 * has its own callback; both parse the reply as a list of WatchErrorBean and pass the data
 * straight to onTaskSuccess or onPointSuccess. Only network failures reach onError. A code other
 * than "200", or a parse error, leaves the view with no result once loading is hidden.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorContract;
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

/**
 * 功能：日常维养缺陷汇总
 */
public class WatchErrorPresenter extends BaseMvpPresenter<WatchErrorContract.View> implements WatchErrorContract.Presenter {
    private WatchErrorContract.Model mModel;

    public WatchErrorPresenter() {
        mModel = new WatchErrorModel();
    }

    @Override
    public void getTaskList() {
        if (!isViewAttached()) {
            return;
        }
        String functionProjectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");

        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", functionProjectId);//功能模块id
        // An empty state is sent rather than leaving the key out.
        map.put("state", "");//任务状态
        // The call runs asynchronously. Its reply goes to mCallBack, which is separate from the
        // point callback, so each request's reply reaches its own view method.
        mModel.getTaskList(map).enqueue(mCallBack);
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
                    ResultInfo<List<WatchErrorBean>> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<WatchErrorBean>>>() {
                            }.getType());

                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // getData may be null when the server sends no data, and it is passed
                            // on unchanged.
                            mView.onTaskSuccess(resultInfo.getData());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are only logged here, and the view is not told.
                    e.printStackTrace();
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

    @Override
    public void getTaskPoint(String taskId) {
        if (!isViewAttached()) {
            return;
        }
        FunctionProjectUtil.getFunctionProjectId("function_xggl");

        // The request carries only the uuid and the task id.
        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("taskId", taskId);//任务id
        // The reply goes to mPointCallBack.
        mModel.getTaskPoint(map).enqueue(mPointCallBack);
    }

    private Callback<ResponseBody> mPointCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<WatchErrorBean>> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<WatchErrorBean>>>() {
                            }.getType());

                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // Handled the same way as the task list: the data is passed through
                            // unchanged, including null.
                            mView.onPointSuccess(resultInfo.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
