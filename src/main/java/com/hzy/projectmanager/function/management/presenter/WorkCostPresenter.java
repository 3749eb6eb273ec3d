/*
 * Fetches monthly cost data of three kinds for a project and reports each kind to its own view
 * method. The three public methods differ only in the costType literal they send and in which view
 * callback receives the list: onSuccessForRen, onSuccessForJi or onSuccessForLiao. Each sends the
 * stored uuid, the project id and the date range through the same model call, getChengbenByMonth.
 * A non-"200" code delivers null to that same callback. Transport failures go to the shared
 * onError.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.WorkCostBean;
import com.hzy.projectmanager.function.management.contract.WorkCostContract;
import com.hzy.projectmanager.function.management.model.WorkCostModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkCostPresenter extends BaseMvpPresenter<WorkCostContract.View> implements WorkCostContract.Presenter {

    /**
     * One model instance per presenter, shared by all three requests.
     */
    private WorkCostContract.Model mModel = new WorkCostModel();

    @Override
    public void getChengbenByMonth(String projectId, String startDate, String endDate) {
        if (!isViewAttached()) return;
        try {
            // Capacity 5 matches the five entries put below.
            Map<String, Object> map = new HashMap<>(5);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            // This costType literal is the only request difference between this method and the two
            // below.
            map.put("costType", "人工费");
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            mModel.getChengbenByMonth(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<WorkCostBean>> resultInfo = GsonParse.parseJson(
                                    responseBody.string(),
                                    new TypeToken<ResultInfo<List<WorkCostBean>>>() {
                                    }.getType());
                            // A null parse result returns silently, so the view gets no call.
                            if (resultInfo == null) return;
                            // The code is compared as the string "200". Any other code passes null
                            // instead of an error; for example, code "500" leads to
                            // onSuccessForRen(null).
                            if (resultInfo.getCode().equals("200")) {
                                List<WorkCostBean> data = resultInfo.getData();
                                if (mView != null) {
                                    mView.onSuccessForRen(data);
                                }
                            } else {
                                mView.onSuccessForRen(null);
                            }
                        } catch (IOException e) {
                            // Only the IOException from reading the body is caught, and it is just
                            // logged.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onError receives only the Throwable, and all three requests share it, so it
                    // does not say which cost type failed.
                    if (!isViewAttached()) return;
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Errors while building the map or enqueuing are only logged; the view is not told.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getChengbenByMonth with a different costType literal. Both data and error-code
     * nulls go to onSuccessForJi.
     */
    @Override
    public void getChengbenByMonthForJi(String projectId, String startDate, String endDate) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(5);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            // The costType literal that selects this kind of cost on the same model endpoint.
            map.put("costType", "机械费");
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            mModel.getChengbenByMonth(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<WorkCostBean>> resultInfo = GsonParse.parseJson(
                                    responseBody.string(),
                                    new TypeToken<ResultInfo<List<WorkCostBean>>>() {
                                    }.getType());
                            if (resultInfo == null) return;
                            if (resultInfo.getCode().equals("200")) {
                                List<WorkCostBean> data = resultInfo.getData();
                                if (mView != null) {
                                    mView.onSuccessForJi(data);
                                }
                            } else {
                                // A non-"200" code delivers null here, just as in the method
                                // above.
                                mView.onSuccessForJi(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow again with the third costType literal. Results and error-code nulls go to
     * onSuccessForLiao.
     */
    @Override
    public void getChengbenByMonthForLiao(String projectId, String startDate, String endDate) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(5);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            // The costType literal for this third cost kind; the rest of the request matches the
            // other two methods.
            map.put("costType", "材料费");
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            mModel.getChengbenByMonth(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<WorkCostBean>> resultInfo = GsonParse.parseJson(
                                    responseBody.string(),
                                    new TypeToken<ResultInfo<List<WorkCostBean>>>() {
                                    }.getType());
                            if (resultInfo == null) return;
                            if (resultInfo.getCode().equals("200")) {
                                List<WorkCostBean> data = resultInfo.getData();
                                if (mView != null) {
                                    mView.onSuccessForLiao(data);
                                }
                            } else {
                                // A non-"200" code delivers null to onSuccessForLiao, so null
                                // there means the server returned an error code.
                                mView.onSuccessForLiao(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    // Transport failures share onError with the other two cost requests.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
