/*
 * Fetches the monthly plan cost detail for a project, a classify id and a month, and passes the
 * parsed MonthPlanCostDetailBean list to the view. getMonthDetail shows loading and passes the
 * three strings straight to the model, whose call is enqueued with the shared mCallback. A "200"
 * code reaches onSuccess, "404" reaches onEmptyData, and read or network failures reach onError.
 * Other codes produce no view callback.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.cost.bean.MonthPlanCostDetailBean;
import com.hzy.projectmanager.function.cost.contract.MonthPlanCostDetailContract;
import com.hzy.projectmanager.function.cost.model.MonthPlanCostDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 月度计划成本详情 Presenter
 */
public class MonthPlanCostDetailPresenter extends BaseMvpPresenter<MonthPlanCostDetailContract.View>
        implements MonthPlanCostDetailContract.Presenter {

    private MonthPlanCostDetailContract.Model mModel;

    public MonthPlanCostDetailPresenter() {
        mModel = new MonthPlanCostDetailModel();
    }

    @Override
    public void getMonthDetail(String projectId, String classifyId, String month) {
        // Nothing is requested while no view is attached.
        if (!isViewAttached()) return;

        mView.showLoading();
        // The three arguments go to the model unchanged. No "uuid" is added here.
        mModel.getMonthDetail(projectId, classifyId, month).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;

            mView.hideLoading();
            // A null body ends handling after loading is hidden, with no view callback.
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    // The TypeToken keeps the List<MonthPlanCostDetailBean> argument for Gson at
                    // run time.
                    Type type = new TypeToken<ResultInfo<List<MonthPlanCostDetailBean>>>() {
                    }.getType();
                    ResultInfo<List<MonthPlanCostDetailBean>> resultInfo = GsonParse.parseJson(responseBody.string(), type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess(resultInfo.getData());
                        } else if ("404".equals(resultInfo.getCode())) {
                            // "404" is reported as an empty month, not as an error.
                            mView.onEmptyData();
                        }
                    }
                } catch (IOException e) {
                    // A failed read of the body is logged and reported; loading was already hidden above.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            // Loading is hidden before the error is reported, as on the response path.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
