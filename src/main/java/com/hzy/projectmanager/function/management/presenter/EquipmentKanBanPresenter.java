/*
 * Loads the four data sets of an equipment dashboard for one project: lease cost chart,
 * consumption, use chart and statistics chart. Each public method sends the SPUtils uuid and the
 * project id through EquipmentKanBanModel and enqueues the Call. The reply is parsed as a
 * ResultInfo holding a list of the matching bean and passed to the matching view callback. Code
 * "200" delivers the list, and any other code delivers null. None of the methods show or hide
 * loading, and the four requests are independent, so they may be sent, and answered, in any order.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.EquipmentKanBanBean;
import com.hzy.projectmanager.function.management.bean.EquipmentLeaseCostBean;
import com.hzy.projectmanager.function.management.bean.EquipmentStatisticsBean;
import com.hzy.projectmanager.function.management.bean.EquipmentUseDataBean;
import com.hzy.projectmanager.function.management.contract.EquipmentKanBanContract;
import com.hzy.projectmanager.function.management.model.EquipmentKanBanModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentKanBanPresenter extends BaseMvpPresenter<EquipmentKanBanContract.View>
        implements EquipmentKanBanContract.Presenter {

    /**
     * Created once in the constructor and shared by all four requests.
     */
    private EquipmentKanBanContract.Model mModel;

    public EquipmentKanBanPresenter() {
        mModel = new EquipmentKanBanModel();
    }

    /**
     * 设备看板
     * @param projectId    项目id
     */
    @Override
    public void getEquipmentLeaseChartData(String projectId) {
        // If the view is gone, no request is sent. The request map holds only uuid and projectId.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getEquipmentLeaseChartData(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Checked again on reply, because the view may have detached while the request
                    // was in flight.
                    if (!isViewAttached()) {
                        return;
                    }
                    // When the body is null, nothing reaches the view.
                    ResponseBody body = response.body();
                    if (body != null) {
                        ResultInfo<List<EquipmentLeaseCostBean>> result;
                        try {
                            result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<EquipmentLeaseCostBean>>>() {
                            }.getType());
                            if (result != null) {
                                // A non-200 code sends null rather than calling onFail, so a
                                // rejected request clears the chart without a message.
                                if (result.getCode().equals("200")) {
                                    List<EquipmentLeaseCostBean> data = result.getData();
                                    mView.onEquipmentLeaseChartData(data);
                                } else {
                                    mView.onEquipmentLeaseChartData(null);
                                }
                            }
                        } catch (IOException e) {
                            // When the body is null the chart is left as it was and the view is not
                            // told; when it cannot be read, the chart is cleared and the view is told.
                            e.printStackTrace();
                            mView.onEquipmentLeaseChartData(null);
                            mView.onFail("服务器异常");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A network failure shows the message but does not call
                    // onEquipmentLeaseChartData, so a chart already on screen stays.
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            // Only exceptions from building the map or enqueueing end up here, and the view is not
            // told.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as the lease chart request, with EquipmentKanBanBean items delivered
     * to onEquipmentConsumption.
     */
    @Override
    public void getEquipmentConsumption(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getEquipmentConsumption(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        ResultInfo<List<EquipmentKanBanBean>> result;
                        try {
                            result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<EquipmentKanBanBean>>>() {
                            }.getType());
                            if (result != null) {
                                if (result.getCode().equals("200")) {
                                    List<EquipmentKanBanBean> data = result.getData();
                                    mView.onEquipmentConsumption(data);
                                } else {
                                    mView.onEquipmentConsumption(null);
                                }
                            }
                        } catch (IOException e) {
                            // Unlike the lease chart request, a read failure here is only printed,
                            // and the view gets neither null data nor a message.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // On a network failure the message is shown and the consumption data is left
                    // as it was.
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps again for the use chart, with EquipmentUseDataBean items sent to
     * onEquipmentUseChartData.
     */
    @Override
    public void getEquipmentUseChartData(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getEquipmentUseChartData(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        ResultInfo<List<EquipmentUseDataBean>> result;
                        try {
                            result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<EquipmentUseDataBean>>>() {
                            }.getType());
                            if (result != null) {
                                if (result.getCode().equals("200")) {
                                    List<EquipmentUseDataBean> data = result.getData();
                                    mView.onEquipmentUseChartData(data);
                                } else {
                                    mView.onEquipmentUseChartData(null);
                                }
                            }
                        } catch (IOException e) {
                            // As with consumption, a read failure is only printed.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request is built like the other three, but the reply goes to the
     * mGetEquipmentStatisticsChartData field rather than to a new anonymous callback.
     */
    @Override
    public void getEquipmentStatisticsChartData(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            // Repeated calls reuse one callback object. It keeps no per-request state and reads
            // mView when each reply arrives, so overlapping requests each deliver their own list.
            mModel.getEquipmentStatisticsChartData(map).enqueue(mGetEquipmentStatisticsChartData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by a field initializer when the presenter is constructed, so it exists before any
     * request is enqueued. Code "200" delivers the list to onEquipmentStatisticsChartData, and
     * other codes deliver null.
     */
    private Callback<ResponseBody> mGetEquipmentStatisticsChartData = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // When the body is null, nothing reaches the view.
            if (body != null) {
                ResultInfo<List<EquipmentStatisticsBean>> result;
                try {
                    result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<EquipmentStatisticsBean>>>() {
                    }.getType());
                    if (result != null) {
                        if (result.getCode().equals("200")) {
                            List<EquipmentStatisticsBean> data = result.getData();
                            mView.onEquipmentStatisticsChartData(data);
                        } else {
                            mView.onEquipmentStatisticsChartData(null);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed, as for consumption and use data.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // On a network failure the message is shown and the statistics chart is left
            // untouched.
            mView.onFail("服务器异常");
        }
    };
}
