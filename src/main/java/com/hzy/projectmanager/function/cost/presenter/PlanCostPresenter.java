/*
 * Fetches the plan cost list for a project name and status and passes it to the attached view
 * through one process-wide presenter. getInstance creates that presenter lazily.
 * getPlanCostRequest shows loading, adds the stored uuid to the form map and enqueues the model's
 * call with mPlanCallback, which hides loading, parses the reply into a ResultInfo list and calls
 * onSuccess or onError. Both steps return early when no view is attached.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.cost.bean.PlanCostBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostContract;
import com.hzy.projectmanager.function.cost.model.PlanCostModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanCostPresenter extends BaseMvpPresenter<PlanCostContract.View> implements PlanCostContract.Presenter{

    private PlanCostContract.Model mModel;
    /**
     * Set once by getInstance; the private constructor leaves that method as the only way to
     * obtain a presenter.
     */
    private static PlanCostPresenter instance;

    /**
     * mView is read when the reply arrives, so the reply goes to the view attached at that moment.
     */
    private Callback<ResponseBody> mPlanCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }

            mView.hideLoading();

            // Unlike a "404" code inside the JSON, an HTTP 404 status leaves body() null and ends
            // as IOException("HTTP 404").
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<PlanCostBean>> resultInfo = GsonParse.parseJson(
                            body.string(), new TypeToken<ResultInfo<List<PlanCostBean>>>(){}.getType());
                    // A "404" carries no items and shows the empty list; an empty reply or one
                    // holding an error goes to onError.
                    if (resultInfo != null && ("200".equals(resultInfo.getCode()) || "404".equals(resultInfo.getCode()))) {
                        List<PlanCostBean> data = resultInfo.getData();
                        mView.onSuccess(data);
                    } else {
                        mView.onError(new IOException("code " + (resultInfo == null ? null : resultInfo.getCode())));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                mView.onError(new IOException("HTTP " + response.code()));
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
    private PlanCostPresenter() {
        mModel = new PlanCostModel();
    }


    public static PlanCostPresenter getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops a second
        // thread that waited on the lock from creating another.
        if (instance == null) {
            synchronized (PlanCostPresenter.class) {
                if (instance == null) {
                    instance = new PlanCostPresenter();
                }
            }
        }

        return instance;
    }

    @Override
    public void getPlanCostRequest(String projectName, String status) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        Map<String, Object> param = new HashMap<>(3);
        param.put("project_name", projectName);
        // The uuid is read from SPUtils at each call rather than passed in by the caller.
        param.put("uuid", SPUtils.getInstance().getString("uuid"));
        param.put("status", status);
        mModel.scheduleRequest(param).enqueue(mPlanCallback);
    }
}
