/*
 * Loads actual-cost detail records and the project's cost types, and turns each server reply into
 * calls on the attached view. getActualCostDetailData enqueues the detail request and reports the
 * parsed ActualCostDetailBaseBean through onSuccess. requestCostTypeData enqueues a second request
 * whose reply is only stored, and getCostTypeData reads that stored result later. Both callbacks
 * are fields reused for every request, and each returns early once the view is detached. Code 200
 * passes the data on, 404 becomes an empty result, and any other code only hides the loading
 * indicator.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBaseBean;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostDetailContract;
import com.hzy.projectmanager.function.cost.model.ActualCostDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActualCostDetailPresenter extends BaseMvpPresenter<ActualCostDetailContract.View> implements ActualCostDetailContract.Presenter {
    /**
     * Stays null until a cost-type reply with code 200 or 404 arrives. A network failure, a read
     * failure or any other code leaves the previous value in place.
     */
    private List<CostTypeBean> costTypeBeanList;

    private ActualCostDetailContract.Model mModel = new ActualCostDetailModel();

    public ActualCostDetailPresenter() {
    }

    @Override
    public void getActualCostDetailData(String projectId, String title,
                                        String source, String statPeriod,
                                        String cbsName) {
        // When no view is attached, no loading indicator is shown and no request is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All five keys are put on every call, whatever their values, with an initial capacity of
        // five.
        Map<String, Object> map = new HashMap<>(5);
        map.put("project_id", projectId);
        map.put("title", title);
        map.put("statPeriod", statPeriod);
        map.put("source", source);
        map.put("cbsName", cbsName);
        mModel.actualCostDetailRequest(map).enqueue(mDetailCallback);
    }

    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            ResultInfo resultInfo;
            try {
                // Loading is hidden before the body check, so it also disappears for a reply that
                // has no body.
                mView.hideLoading();
                if (body != null) {
                    // body.string() reads the whole reply and can throw IOException, which the
                    // catch below reports through onError.
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ActualCostDetailBaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // A 404 is shown as an empty bean rather than an error. Any other code, or
                        // a null parse result, produces no view callback at all.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess((ActualCostDetailBaseBean) resultInfo.getData());
                        } else if ("404".equals(resultInfo.getCode())) {
                            mView.onSuccess(new ActualCostDetailBaseBean());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // The error is reported before the loading indicator is hidden.
            mView.onError(t);
            mView.hideLoading();
        }
    };

    @Override
    public void requestCostTypeData(String projectId) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("project_id", projectId);
        mModel.costTypeRequest(map).enqueue(mTypeCallback);
    }

    @Override
    public List<CostTypeBean> getCostTypeData() {
        return costTypeBeanList;
    }

    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            ResultInfo resultInfo;
            try {
                mView.hideLoading();
                if (body != null) {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<CostTypeBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            costTypeBeanList = (List<CostTypeBean>) resultInfo.getData();
                        } else if ("404".equals(resultInfo.getCode())) {
                            // A 404 stores an empty list, so getCostTypeData returns a non-null
                            // value from then on.
                            costTypeBeanList = new ArrayList<>();
                        }
                    }
                }
            } catch (IOException e) {
                // A read failure is only logged. The view is not told, and costTypeBeanList keeps
                // its earlier value.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A network failure only hides the loading indicator, with no onError call, and the
            // stored type list is left unchanged.
            mView.hideLoading();
        }
    };
}
