/*
 * Sends three kinds of cost request and relays each server result to the attached view: a manual
 * cost entry with image attachments, a confirm of several ids with a duration, and a modify of
 * several ids with a duration. Each request runs only while a view is attached. It builds a
 * parameter map that includes the "uuid" read from SPUtils and enqueues a Retrofit call on the
 * model made in the constructor. Responses are parsed into ResultInfo. Code "200" goes to a
 * per-action success callback (onSuccessAdd, onSuccessConfirm or onSuccessModify), and any other
 * code passes the server message to onFail. Transport and read errors send one fixed connection
 * message instead.
 */
package com.hzy.projectmanager.function.lease.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.lease.contract.CostConfirmAddForManualContract;
import com.hzy.projectmanager.function.lease.model.CostConfirmAddForManualModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class CostConfirmAddForManualPresenter extends BaseMvpPresenter<CostConfirmAddForManualContract.View> implements CostConfirmAddForManualContract.Presenter {

    /**
     * Created once in the constructor and shared by all three requests, so every call goes through
     * the same model instance.
     */
    private CostConfirmAddForManualContract.Model mModel;

    public CostConfirmAddForManualPresenter() {
        mModel = new CostConfirmAddForManualModel();
    }

    /**
     * Kept as one field and reused by every sendConfirmCost call, so it holds no per-request state
     * and handles responses the same way whatever was sent.
     */
    private Callback<ResponseBody> saveCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            // The response arrives asynchronously, and the view may have detached in the meantime;
            // returning early keeps mView from being touched then.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Retrofit returns a null body for non-2xx HTTP responses, so in that case the view
            // only gets hideLoading.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the whole stream once; a read error lands in the
                    // IOException branch below.
                    ResultInfo result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                    }.getType());
                    if (result != null) {
                        // Only the string code "200" counts as success; a null code falls
                        // through to onFail.
                        if ("200".equals(result.getCode())) {
                            if (mView != null)
                                mView.onSuccessAdd(null);
                        } else {
                            mView.onFail(result.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // The view sees a read error the same way as a transport failure, with the
                    // connection message.
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            }
        }

        // Reached when no HTTP response arrived at all, for example when the connection fails; no
        // parsing happens on this path.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    };

    @Override
    public void sendConfirmCost(String id, String upDateTime, String name, String money, String day, String total,
                                String number, List<String> iconList) {
        // Returning before showLoading means no loading indicator is started when there is no view
        // to dismiss it.
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            Map<String, RequestBody> params = new HashMap<>(8);
            // Each text value is wrapped as a RequestBody so the model can send it as a multipart
            // form part alongside the attachments.
            params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            params.put("inoutId", Utils.toRequestBody(id));
            params.put("createDate", Utils.toRequestBody(upDateTime));
            params.put("unit", Utils.toRequestBody(name));
            params.put("price", Utils.toRequestBody(money));
            params.put("duration", Utils.toRequestBody(day));
            params.put("total", Utils.toRequestBody(total));
            params.put("orderNumber", Utils.toRequestBody(number));
            // Image paths are compressed and packed as multipart parts named "attachment"; any
            // exception here or above is only logged by the catch below, and the view gets no
            // callback.
            List<MultipartBody.Part> parts = Utils.compressImage(iconList, "attachment");
            mModel.save(params, parts).enqueue(saveCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void confirmCost(List<String> id, String day) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Unlike sendConfirmCost, these values are plain objects, not multipart parts, and no
            // attachments are sent.
            Map<String, Object> params = new HashMap<>(3);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The id list is sent as one comma-joined string, e.g. ["a","b","c"] becomes "a,b,c";
            // an empty list becomes "".
            params.put("ids", TextUtils.join(",", id));
            params.put("duration", day);
            // A new anonymous callback is made per call; it follows the same success and failure
            // rules as saveCallback but reports success through onSuccessConfirm.
            mModel.confirmCost(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                            }.getType());
                            if (result != null) {
                                // As with save, only the exact string "200" counts as success.
                                if ("200".equals(result.getCode())) {
                                    if (mView != null)
                                        mView.onSuccessConfirm(null);
                                } else {
                                    mView.onFail(result.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            // A body read error is logged and reported with the connection
                            // message.
                            e.printStackTrace();
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void modifyCost(List<String> id, String day) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("ids", TextUtils.join(",", id));
            params.put("duration", day);
            mModel.modifyCost(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                            }.getType());
                            if (result != null) {
                                // Only the exact string "200" counts as success; any other code
                                // passes the server message to onFail.
                                if ("200".equals(result.getCode())) {
                                    if (mView != null)
                                        mView.onSuccessModify(null);
                                } else {
                                    mView.onFail(result.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
                        }
                    }
                }

                // A transport failure hides the loading indicator and reports the fixed connection
                // message.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
