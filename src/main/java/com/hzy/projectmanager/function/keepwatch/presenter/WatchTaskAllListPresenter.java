/*
 * Fetches the tasks in state 1 or 2 for the project mapped to "function_xggl" and passes them to
 * the view's onTaskSuccess. getTaskList shows the loading indicator and enqueues the request.
 * mCallBack hides the indicator and delivers the list, an empty list for a non-200 code, or the
 * error.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskAllListContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchTaskAllListModel;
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

public class WatchTaskAllListPresenter extends BaseMvpPresenter<WatchTaskAllListContract.View> implements WatchTaskAllListContract.Presenter {

    private WatchTaskAllListContract.Model mModel;

    public WatchTaskAllListPresenter() {
        mModel = new WatchTaskAllListModel();
    }

    @Override
    public void getTaskList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");
        Map<String, Object> params = new HashMap<>(3);
        params.put("uuid",SPUtils.getInstance().getString("uuid"));
        params.put("projectId",projectId);
        params.put("state","1,2");
        mModel.getTaskList(params).enqueue(mCallBack);
    }

    private  Callback<ResponseBody> mCallBack=new  Callback<ResponseBody>(){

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

                    // A null parse result skips delivery entirely, while a non-200 code still
                    // gives the view an empty list.
                    if (info!=null){
                        if ("200".equals(info.getCode())) {
                            mView.onTaskSuccess((List<WatchErrorBean>) info.getData());
                        } else {
                            mView.onTaskSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    // Because Exception is caught broadly, failures in reading the body, parsing,
                    // the cast or onTaskSuccess itself all end in onError.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }

    };
}
