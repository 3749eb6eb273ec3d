/*
 * Loads and saves a bid-security record, and after a successful save can chain a
 * submit-for-approval request. getDetailData fetches by id and hands the record to the view.
 * saveData wraps the bean with the stored "uuid", posts it as a JSON body, and its callback either
 * finishes or, when isNeedSend was set, passes the returned data string as the id to sendApproval.
 * On that chained path the loader stays up across both requests and is hidden by the approval
 * callback. Errors go to onError, and non-"200" save or approval codes go to onSaveFail.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidSecurityDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidSecuritySaveBaseBean;
import com.hzy.projectmanager.function.bid.bean.BidSecuritySaveBean;
import com.hzy.projectmanager.function.bid.contract.BidSecurityDetailContract;
import com.hzy.projectmanager.function.bid.model.BidSecurityDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidSecurityDetailPresenter extends BaseMvpPresenter<BidSecurityDetailContract.View> implements BidSecurityDetailContract.Presenter {

    private BidSecurityDetailContract.Model mModel = new BidSecurityDetailModel();
    /**
     * Copied from the latest saveData call and read when the save reply arrives. It decides
     * whether a second approval request follows.
     */
    private boolean isNeedSend;

    @Override
    public void getDetailData(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The uuid and id are passed as separate arguments rather than a map, and mDetailCallback
        // handles the reply.
        mModel.getData(SPUtils.getInstance().getString("uuid"), id).enqueue(mDetailCallback);
    }

    @Override
    public void saveData(boolean isNeedSend, BidSecuritySaveBean bean) {
        if (!isViewAttached()) return;

        // Stored before enqueueing so mCallback sees the value for this save.
        this.isNeedSend = isNeedSend;
        mView.showLoading();

        // The uuid and bean are wrapped in one object so Gson serializes them together as the JSON
        // body.
        BidSecuritySaveBaseBean baseBean = new BidSecuritySaveBaseBean();
        baseBean.setUuid(SPUtils.getInstance().getString("uuid"));
        baseBean.setBidBond(bean);

        Gson gson = new Gson();
        String json = gson.toJson(baseBean);
        // OkHttp encodes the JSON string with the charset named in the media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mModel.saveData(body).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        // The loader is not hidden at the top, because on the chained path it must stay visible
        // until the approval reply.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断View是否还绑定
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    ResultInfo<String> info = (ResultInfo<String>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            if (isNeedSend) {
                                // The save reply's data string serves as the record id for the
                                // approval request.
                                sendApproval(info.getData());
                            } else {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        } else {
                            // The failure message goes to the view before the loader is hidden.
                            mView.onSaveFail(info.getMessage());
                            mView.hideLoading();
                        }
                    } else {
                        // A null parse result or a missing body only clears the loader, with no
                        // message.
                        mView.hideLoading();
                    }
                } else {
                    mView.hideLoading();
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.hideLoading();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private void sendApproval(String id) {
        if (!isViewAttached()) return;

        // Capacity 2 matches the two entries put below.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);

        mModel.sendData(map).enqueue(mApprovalCallback);
    }

    private Callback<ResponseBody> mApprovalCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断View是否还绑定
            if (!isViewAttached()) return;
            // This reply ends the save-and-send chain, so the loader held since saveData is
            // cleared here.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> info = (ResultInfo<String>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (info != null) {
                        // Any code other than "200" is reported to the view as a save failure;
                        // the loader is already gone.
                        if ("200".equals(info.getCode())) {
                            mView.onSaveSuccess();
                        } else {
                            mView.onSaveFail(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断View是否还绑定
            if (!isViewAttached()) return;
            // Only a "200" reply reaches the view. Other codes are ignored silently after the
            // loader is hidden.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<BidSecurityDetailBean> info = (ResultInfo<BidSecurityDetailBean>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<BidSecurityDetailBean>>() {
                            }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            mView.onSuccess(info.getData());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
