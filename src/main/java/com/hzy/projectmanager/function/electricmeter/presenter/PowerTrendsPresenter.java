/*
 * Sends two independent requests for electric meter systems: getEleSystems looks up a project's
 * systems and passes a PowerTrendsBean to onSuccess, while getEleSystemsList looks up data for one
 * system id and passes a list of PowerTrendsBeanList to onSuccessList. Both follow the same path:
 * skip when no view is attached, build a parameter map with the stored uuid, enqueue through the
 * model, recheck the view in the callback, hide loading, then parse and branch on the response
 * code. Error replies from both requests share onNoListSuccessful, so that callback alone does not
 * show which request failed.
 */
package com.hzy.projectmanager.function.electricmeter.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.function.electricmeter.bean.PowerTrendsBeanList;
import com.hzy.projectmanager.function.electricmeter.contract.PowerTrendsContract;
import com.hzy.projectmanager.function.electricmeter.model.PowerTrendsModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PowerTrendsPresenter extends BaseMvpPresenter<PowerTrendsContract.View> implements PowerTrendsContract.Presenter {

    /**
     * The only state the presenter keeps; both requests go through this model.
     */
    private PowerTrendsContract.Model mModel;

    public PowerTrendsPresenter() {
        this.mModel = new PowerTrendsModel();
    }

    @Override
    public void getEleSystems(String projectId) {
        // Without an attached view no request is sent and no callback follows.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The uuid saved in SPUtils goes with each request, alongside the project id.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);

            mModel.getEleSystems(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The reply arrives asynchronously, so the view may have detached since the
                    // request was sent.
                    if (!isViewAttached()) {
                        return;
                    }
                    // Hiding loading first clears it on every reply path below, including a parse
                    // that yields null and triggers no other callback.
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        if (body != null) {
                            ResultInfo<PowerTrendsBean> list = GsonParse.parseJson(
                                    body.string(), new TypeToken<ResultInfo<PowerTrendsBean>>() {
                                    }.getType());
                            if (list != null) {
                                PowerTrendsBean result = list.getData();
                                if (mView != null) {
                                    // Only the string code "200" counts as success; the data,
                                    // possibly null, goes to the view unchecked.
                                    if (list.getCode().equals("200")) {
                                        mView.onSuccess(result);
                                    } else {
                                        mView.onNoListSuccessful(list.getMessage());
                                    }
                                }
                            }
                        } else {
                            // An empty response body is reported as a failure with a null message.
                            if (mView != null) {
                                mView.onNoListSuccessful(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onNoListSuccessful(null);
                        }
                    }
                }

                // Network failures hide loading and are reported to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onNoListSuccessful(null);
                }
            });
        } catch (Exception e) {
            // Errors while building or enqueueing the call are only logged, so the view receives
            // no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void getEleSystemsList(String sysId) {
        // Same guard as getEleSystems; each request checks the view on its own.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // This request is keyed by system id rather than project id.
            map.put("sysId", sysId);

            mModel.getEleSystemsList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        if (body != null) {
                            ResultInfo<List<PowerTrendsBeanList>> list = GsonParse.parseJson(
                                    body.string(), new TypeToken<ResultInfo<List<PowerTrendsBeanList>>>() {
                                    }.getType());
                            if (list != null) {
                                // The list is handed over exactly as parsed; it may be null or
                                // empty, and no filtering or sorting happens here.
                                List<PowerTrendsBeanList> result = list.getData();
                                if (mView != null) {
                                    if (list.getCode().equals("200")) {
                                        mView.onSuccessList(result);
                                    } else {
                                        mView.onNoListSuccessful(list.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onNoListSuccessful(null);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // Network failures are reported the same way as other errors, with a null
                    // message.
                    mView.onNoListSuccessful(null);
                }
            });
        } catch (Exception e) {
            // As in getEleSystems, setup errors are only logged.
            e.printStackTrace();
        }
    }

}
