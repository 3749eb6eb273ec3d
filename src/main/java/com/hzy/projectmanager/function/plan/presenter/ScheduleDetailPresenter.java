/*
 * Loads a single plan's detail for the attached view. requestDetail builds the query from the plan
 * id and the stored uuid, and the model turns it into a Retrofit call. The callback parses the
 * JSON body into ResultInfo<ScheduleDetailBean> and hands the data to the view. Every path checks
 * isViewAttached first, so no result reaches a detached view. Loading is hidden on success and on
 * body or parse errors, while onFailure only reports the error.
 */
package com.hzy.projectmanager.function.plan.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.plan.bean.ScheduleDetailBean;
import com.hzy.projectmanager.function.plan.contract.ScheduleDetailContract;
import com.hzy.projectmanager.function.plan.model.ScheduleDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description ：计划进度详情
 */
public class ScheduleDetailPresenter extends BaseMvpPresenter<ScheduleDetailContract.View> implements ScheduleDetailContract.Presenter {
    private ScheduleDetailContract.Model mModel = new ScheduleDetailModel();

    @Override
    public void requestDetail(String planId) {
        if (!isViewAttached()) {
            return;
        }
        // Exceptions raised while building or enqueuing the request are only logged, and the view
        // receives no error for them.
        try {
            // A capacity of 2 fits the two entries, id and uuid.
            Map<String, Object> options = new HashMap<>(2);
            options.put("id",planId);
            options.put("uuid", SPUtils.getInstance().getString("uuid"));
            // enqueue runs the request asynchronously, and its result arrives in
            // mPlanCallbackDeail.
            mModel.scheduleRequest(options).enqueue(mPlanCallbackDeail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> mPlanCallbackDeail = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                // The body is still closed when the view is gone, which releases the underlying
                // connection.
                if (response.body() != null) {
                    response.body().close();
                }
                return;
            }
            ResponseBody responseBody = response.body();
            // A null body, such as on an error status, hides loading and reports an error.
            if (responseBody == null) {
                mView.hideLoading();
                mView.onError(new IOException("HTTP " + response.code()));
                return;
            }
            try {
                // string() reads the whole body and closes it, so the body can be consumed only
                // once.
                ResultInfo<ScheduleDetailBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<ScheduleDetailBean>>() {
                }.getType());
                mView.onSuccess(resultInfo.getData());
                // onSuccess runs before hideLoading, so the view already has the data when loading
                // ends.
                mView.hideLoading();
            } catch (IOException e) {
                e.printStackTrace();
                mView.hideLoading();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
}
