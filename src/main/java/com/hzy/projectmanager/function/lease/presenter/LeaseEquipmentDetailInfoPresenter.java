/*
 * Backs the equipment entry and exit detail screen with three requests: the daily fee list for one
 * record over a time range, confirmation of an edited fee list, and the detail of a single entry
 * or exit record. Each request is guarded by isViewAttached, sent through the model, and answered
 * by a callback that checks for the string code "200" before calling the view. The fee list and
 * the detail request report an unparsable reply as "系统错误", while the confirm request stays silent
 * in that case. The detail request uses an inline callback instead of a field and never shows
 * loading, though its callback hides it.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentDetailInfoContract;
import com.hzy.projectmanager.function.lease.model.LeaseEquipmentDetailInfoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseEquipmentDetailInfoPresenter extends BaseMvpPresenter<LeaseEquipmentDetailInfoContract.View> implements LeaseEquipmentDetailInfoContract.Presenter {

    /**
     * 顶层控制
     */
    private LeaseEquipmentDetailInfoContract.Model mModel;

    public LeaseEquipmentDetailInfoPresenter() {
        mModel = new LeaseEquipmentDetailInfoModel();
    }

    /**
     * 获取每日费用列表
     */
    @Override
    public void getDailyFeeList(String id, String equipmentInfoId, String fromTime, String toTime) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> fields = new HashMap<>(4);

            // The record id is sent as "inoutId", and the equipmentInfoId argument is sent under
            // the key "state".
            fields.put("inoutId", id);
            fields.put("state", equipmentInfoId);
            fields.put("startTime", fromTime);
            fields.put("endTime", toTime);

            // The reply is handled by mgetDailyFeeListCallback, which passes the parsed list to
            // onSuccess.
            mModel.getDailyFeeList(fields).enqueue(mgetDailyFeeListCallback);

            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取每日费用列表结果回调
     */
    private Callback<ResponseBody> mgetDailyFeeListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (null != body) {

                try {
                    ResultInfo<List<LeaseEquipmentDetailInfoBean>>  resultInfo =
                            (ResultInfo<List<LeaseEquipmentDetailInfoBean>>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<LeaseEquipmentDetailInfoBean>>>() {

                            }.getType());

                    // A "200" result reaches the view as success; any other code or unparsable
                    // body is reported as a failure.
                    if (null != resultInfo && "200".equals(resultInfo.getCode())) {
                        List<LeaseEquipmentDetailInfoBean> dataList = resultInfo.getData();
                        mView.onSuccess(dataList);
                    } else if (null != resultInfo) {
                        mView.onFailure(resultInfo.getMessage());
                    } else {
                        mView.onFailure("系统错误");
                    }
                } catch (IOException e) {
                    // A read failure is only logged; loading has already been hidden, and the view
                    // gets no failure call.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("请检查网络连接");
        }
    };

    /**
     * 确认费用清单
     */
    @Override
    public void confirmDailyFee(List<LeaseEquipmentDetailInfoBean> serviceDetailsList) {
        if (!isViewAttached()) {
            return;
        }

        try {
            // The fee list is turned into a JSON string and sent as the single field "dayCostList"
            // next to uuid, not as a JSON request body.
            String serviceDetails = new Gson().toJson(serviceDetailsList);
            Map<String, Object> param = new HashMap<>(2);

            param.put("uuid", SPUtils.getInstance().getString("uuid"));
            param.put("dayCostList", serviceDetails);
            mModel.confirmDailyFee(param).enqueue(mSendDayCost);

            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports the confirm reply as confirmSuccess on code "200", and otherwise shows the server's
     * message.
     */
    private Callback<ResponseBody> mSendDayCost = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                // Loading is hidden before the body null check, so an HTTP error reply only clears
                // the loading state.
                mView.hideLoading();
                if (null != body) {
                    ResultInfo<LeaseBean> resultInfo = (ResultInfo<LeaseBean>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseBean>>() {

                    }.getType());

                    // Unlike the fee list callback, a null parse result here produces no message
                    // at all.
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())){
                            mView.confirmSuccess();
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failure reading the body is shown as "系统错误", while transport failures use the
                // network message.
                mView.onFailure("系统错误");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("请检查网络连接");
        }
    };

    /**
     * 获取设备进出场详情
     */
    @Override
    public void getEquipmentInoutDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> param = new HashMap<>(1);

            param.put("id", id);
            // A new callback object is made on every call, rather than reusing one stored in a
            // field.
            mModel.getEquipmentInoutDetail(param).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (null != body) {
                            ResultInfo<EquipmentDetailBean> resultInfo = (ResultInfo<EquipmentDetailBean>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<EquipmentDetailBean>>() {

                            }.getType());
                            // Same three-way outcome as the fee list: "200" passes the detail bean
                            // to onDeviceDetailSuccess, any other code shows the server's message,
                            // and a null parse shows "系统错误".
                            if (null != resultInfo && "200".equals(resultInfo.getCode())) {
                                EquipmentDetailBean data = resultInfo.getData();
                                mView.onDeviceDetailSuccess(data);
                            } else if (null != resultInfo){
                                mView.onFailure(resultInfo.getMessage());
                            } else {
                                mView.onFailure("系统错误");
                            }
                        }
                    } catch (IOException e) {
                        // Only logged, so a body read failure leaves the view without a message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("请检查网络连接");
                }
            });
        } catch (Exception e) {
            // Exceptions while building or enqueuing the request are only logged.
            e.printStackTrace();
        }
    }
}
