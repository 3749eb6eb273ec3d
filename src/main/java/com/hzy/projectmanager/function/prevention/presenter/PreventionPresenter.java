/*
 * Loads the chart data for the danger-prevention home screen. getChartData sends the stored uuid
 * and the caller's project id through PreventionModel, and a loading indicator shows until the
 * callback runs. The body is logged, parsed as ResultInfo<PreventionChartBean> and passed to
 * onSuccess only when its code is "200". Read and parse errors, other codes and transport failures
 * go to onError.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.prevention.bean.PreventionChartBean;
import com.hzy.projectmanager.function.prevention.contract.PreventionContract;
import com.hzy.projectmanager.function.prevention.model.PreventionModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 隐患排查主页P层
 */
public class PreventionPresenter extends BaseMvpPresenter<PreventionContract.View> implements PreventionContract.Presenter {
    private PreventionContract.Model mModel = new PreventionModel();

    @Override
    public void getChartData(String projectId) {
        // Unlike the other presenters in this package, this one takes the project id from the
        // caller rather than looking it up.
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("project_id", projectId);
        mView.showLoading();
        mModel.getHiddenChartData(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                // Hides the indicator before parsing, so it is dismissed whichever branch follows;
                // after a detach it is left untouched.
                mView.hideLoading();
                ResponseBody body = response.body();
                try {
                    // A null body, as Retrofit gives for an error HTTP status, throws here and is
                    // reported through onError.
                    String jsonData = body.string();
                    Logger.e(jsonData);
                    Type type = new TypeToken<ResultInfo<PreventionChartBean>>() {
                    }.getType();
                    ResultInfo<PreventionChartBean> result = GsonParse.parseJson(jsonData, type);
                    // Only the string code "200" reaches onSuccess. Any other code, or a null
                    // parse result, is passed to onError.
                    if (result != null && "200".equals(result.getCode())) {
                        mView.onSuccess(result.getData());
                    } else {
                        mView.onError(new IllegalStateException("Unexpected response"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // The Throwable from Retrofit is passed on unchanged, so the view sees the network
                // exception itself.
                mView.onError(t);
            }
        });
    }
}
