/*
 * Fetches the plan cost summary for one month and gives the parsed MonthPlanCostBean to the view.
 * getMonthData shows loading and passes the month string straight to the model. The shared
 * mCallback hides loading, parses the body, and picks onSuccess for "200", onEmptyData for "404",
 * and onError for read or network failures. Other codes produce no view callback.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.cost.bean.MonthPlanCostBean;
import com.hzy.projectmanager.function.cost.contract.MonthPlanCostContract;
import com.hzy.projectmanager.function.cost.model.MonthPlanCostModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 月度计划成本 Presenter
 */
public class MonthPlanCostPresenter extends BaseMvpPresenter<MonthPlanCostContract.View>
        implements MonthPlanCostContract.Presenter {

    private MonthPlanCostContract.Model mModel;

    public MonthPlanCostPresenter() {
        mModel = new MonthPlanCostModel();
    }

    @Override
    public void getMonthData(String month) {
        // With the view detached, no request is made and no loading indicator is shown.
        if (!isViewAttached()) return;

        mView.showLoading();
        mModel.getMonthData(month).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Skips all view calls if the view detached while the request was running.
            if (!isViewAttached()) return;

            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    Type type = new TypeToken<ResultInfo<MonthPlanCostBean>>() {
                    }.getType();
                    // The whole body is read into a string once, before parsing.
                    ResultInfo<MonthPlanCostBean> resultInfo = GsonParse.parseJson(responseBody.string(), type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // The data is passed on unchanged, even if it is null on a "200"
                            // reply.
                            mView.onSuccess(resultInfo.getData());
                        } else if ("404".equals(resultInfo.getCode())) {
                            mView.onEmptyData();
                        }
                    }
                } catch (IOException e) {
                    // A read failure is logged and reported to the view.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            // t carries the failure that Retrofit reported for the call.
            mView.onError(t);
        }
    };
}
