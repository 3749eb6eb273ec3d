/*
 * Drives a real-time electric meter view through four independent asynchronous requests, each
 * sending the stored uuid and one id: getEleSystems (project id) delivers a PowerTrendsBean to
 * onSuccess, getEleSystemsNo (system id) an EleSystemsNoBean to onEleSystemsNoSuccess,
 * getCurrentRecord (meter id) a RealTimeSituationBean to onCurrentRecordSuccess, and getDayRecords
 * (meter id) a list of strings to onDayRecordsSuccess. Apart from the model the presenter holds no
 * state and enforces no call order. All error replies share onNoListSuccessful, and each reply
 * hides loading on its own, so with several requests in flight the first reply to arrive clears
 * the indicator.
 */
package com.hzy.projectmanager.function.electricmeter.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.electricmeter.bean.EleSystemsNoBean;
import com.hzy.projectmanager.function.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.function.electricmeter.bean.RealTimeSituationBean;
import com.hzy.projectmanager.function.electricmeter.contract.RealTimeSituationContract;
import com.hzy.projectmanager.function.electricmeter.model.RealTimeSituationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealTimeSituationPresenter extends BaseMvpPresenter<RealTimeSituationContract.View> implements RealTimeSituationContract.Presenter {

    /**
     * Created in the constructor; every request method goes through this single model.
     */
    private RealTimeSituationContract.Model mModel;

    public RealTimeSituationPresenter() {
        this.mModel = new RealTimeSituationModel();
    }

    @Override
    public void getEleSystems(String projectId) {
        // No view means no request and no callback.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The uuid saved in SPUtils accompanies the project id.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);

            // Enqueue returns at once and the callbacks run later, when the view may be gone,
            // hence the second attach check inside them.
            mModel.getEleSystems(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Hidden before parsing, so every reply path below clears loading, including a
                    // null parse result that reports nothing else.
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
                                    // Success is decided only by the string code "200"; other
                                    // codes pass the server message to the view.
                                    if (list.getCode().equals("200")) {
                                        mView.onSuccess(result);
                                    } else {
                                        mView.onNoListSuccessful(list.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A reply with no body reaches the view as a failure with a null
                            // message.
                            if (mView != null) {
                                mView.onNoListSuccessful(null);
                            }
                        }
                    } catch (IOException e) {
                        // A body read error is logged and reported as a failure with a null
                        // message.
                        e.printStackTrace();
                        mView.onNoListSuccessful(null);
                    }
                }

                // Network failures hide loading and report through onNoListSuccessful.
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
            // Setup errors before the call is queued are only logged; the view hears nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void getEleSystemsNo(String sysId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // This request is keyed by system id rather than project id.
            map.put("sysId", sysId);

            mModel.getEleSystemsNo(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is cleared per request, so this reply can hide it while other
                    // requests are still pending.
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        if (body != null) {
                            ResultInfo<EleSystemsNoBean> list = GsonParse.parseJson(
                                    body.string(), new TypeToken<ResultInfo<EleSystemsNoBean>>() {
                                    }.getType());
                            if (list != null) {
                                EleSystemsNoBean result = list.getData();
                                if (mView != null) {
                                    if (list.getCode().equals("200")) {
                                        // The parsed EleSystemsNoBean is passed on even when null;
                                        // the view has to handle missing data.
                                        mView.onEleSystemsNoSuccess(result);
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
                    // Network failures end like every other error, with hideLoading and a null
                    // message.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onNoListSuccessful(null);
                }
            });
        } catch (Exception e) {
            // Only logged, as in the other request methods.
            e.printStackTrace();
        }
    }

    @Override
    public void getCurrentRecord(String meterId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Both meter requests use the same meter id parameter key.
            map.put("meterId", meterId);

            // The model method is currentRecord, not getCurrentRecord; the reply data is read as a
            // RealTimeSituationBean.
            mModel.currentRecord(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        if (body != null) {
                            ResultInfo<RealTimeSituationBean> list = GsonParse.parseJson(
                                    body.string(), new TypeToken<ResultInfo<RealTimeSituationBean>>() {
                                    }.getType());
                            if (list != null) {
                                RealTimeSituationBean result = list.getData();
                                if (mView != null) {
                                    if (list.getCode().equals("200")) {
                                        // Current readings go to their own view callback, so they
                                        // stay apart from the system results above.
                                        mView.onCurrentRecordSuccess(result);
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
                    // A late failure after the view detaches is dropped without any callback.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onNoListSuccessful(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDayRecords(String meterId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The meter id here selects which meter's day records are fetched.
            map.put("meterId", meterId);

            // The model method is dayRecords; like currentRecord it is keyed only by uuid and
            // meter id.
            mModel.dayRecords(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        if (body != null) {
                            // The data is a plain list of strings with no bean mapping, so any
                            // structure inside each string is left to the view.
                            ResultInfo<List<String>> list = GsonParse.parseJson(
                                    body.string(), new TypeToken<ResultInfo<List<String>>>() {
                                    }.getType());
                            if (list != null) {
                                List<String> result = list.getData();
                                if (mView != null) {
                                    if (list.getCode().equals("200")) {
                                        // The list may be null or empty; it is passed through
                                        // unchanged.
                                        mView.onDayRecordsSuccess(result);
                                    } else {
                                        mView.onNoListSuccessful(list.getMessage());
                                    }
                                }
                            }
                        } else {
                            // Empty bodies count as failures with a null message, as in the other
                            // requests.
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
                    // Day record network failures reuse onNoListSuccessful, so the view sees the
                    // same callback as for the other three requests.
                    mView.onNoListSuccessful(null);
                }
            });
        } catch (Exception e) {
            // Setup errors are logged only; no loading change or view callback follows.
            e.printStackTrace();
        }
    }
}
