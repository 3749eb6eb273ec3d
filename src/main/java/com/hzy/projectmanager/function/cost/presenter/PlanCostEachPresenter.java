/*
 * Fetches the child cost items under one cost entry of a project and passes them to the attached
 * view. getDetailData shows loading, builds the form map and enqueues the model's call with
 * mCallback. The callback hides loading, parses the reply into a ResultInfo list and then calls
 * onSuccess or onError. Both sides check isViewAttached first, so with no view nothing is sent or
 * shown.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.cost.bean.PlanCostEachBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostEachContract;
import com.hzy.projectmanager.function.cost.model.PlanCostEachModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanCostEachPresenter extends BaseMvpPresenter<PlanCostEachContract.View> implements PlanCostEachContract.Presenter {

    /**
     * Shared by every request this presenter sends, and mView is read when each reply arrives
     * rather than when the request was made.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }

            mView.hideLoading();

            // Retrofit leaves body() null for a non-2xx status, so a 500 reply ends as
            // IOException("HTTP 500").
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // string() reads the whole body and may throw IOException, which the catch
                    // below reports through onError.
                    ResultInfo<List<PlanCostEachBean>> resultInfo = GsonParse.parseJson(
                            body.string(), new TypeToken<ResultInfo<List<PlanCostEachBean>>>() {
                            }.getType());
                    // A "404" carries no items and shows the empty list; an empty reply or one
                    // holding an error goes to onError.
                    if (resultInfo != null && ("200".equals(resultInfo.getCode()) || "404".equals(resultInfo.getCode()))) {
                        List<PlanCostEachBean> data = resultInfo.getData();
                        mView.onSuccess(data);
                    } else {
                        // For server code "500" the message is "code 500"; if parsing gave null it
                        // is "code null".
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


    private PlanCostEachContract.Model mModel;

    public PlanCostEachPresenter() {

        mModel = new PlanCostEachModel();
    }

    @Override
    public void getDetailData(String projectId, String costId, String id) {
        // With no view there is nothing to show progress on, so no request is made.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        Map<String, Object> param = new HashMap<>(3);
        param.put("project_id", projectId);
        // costId is sent under cbs_number and id under pid.
        param.put("cbs_number", costId);
        param.put("pid", id);

        mModel.getCostEachData(param).enqueue(mCallback);
    }
}
