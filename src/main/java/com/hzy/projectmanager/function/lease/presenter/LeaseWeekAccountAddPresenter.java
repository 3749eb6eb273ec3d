/*
 * Builds a week-settlement entry request from a list of LeaseWeekMaterialAddBean items, submits it
 * through LeaseWeekAccountAddModel, and reports the outcome to the attached view.
 * sendWeekEnterRequest packs the stored "uuid" and the list into a LeaseEquipmentRequestBean,
 * serializes it to JSON and enqueues it. The shared mSendDetails callback hides loading, then
 * calls onSubmitSuccess when the server code is "200" and onFailure with the server message
 * otherwise. Transport failures and body-read errors both reach the view as "请检查网络连接".
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentRequestBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekAccountAddContract;
import com.hzy.projectmanager.function.lease.model.LeaseWeekAccountAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description ：租赁模块周结记账添加
 */
public class LeaseWeekAccountAddPresenter extends BaseMvpPresenter<LeaseWeekAccountAddContract.View> implements LeaseWeekAccountAddContract.Presenter {
    /**
     * Created once in the constructor and reused for every submission.
     */
    private LeaseWeekAccountAddContract.Model mModel;

    public LeaseWeekAccountAddPresenter() {
        mModel = new LeaseWeekAccountAddModel();
    }

    /**
     * 发送进周结信息请求回调
     */
    private Callback<ResponseBody> mSendDetails = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A response that arrives after the view has detached is dropped, so no view method
            // runs on a screen that is gone.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                // Loading is hidden as soon as any HTTP response arrives, before the body is
                // checked, so it clears even when the body is null.
                mView.hideLoading();
                if (body != null) {
                    // body.string() reads the whole stream and may throw IOException, which the
                    // catch below reports as a network problem. The parsed result is used only for
                    // its code and message.
                    ResultInfo<LeaseBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Success depends on the code string in the JSON, not on the HTTP status.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSubmitSuccess();
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onFailure("请检查网络连接");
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

    @Override
    public void sendWeekEnterRequest(List<LeaseWeekMaterialAddBean> list) {
        if (!isViewAttached()) {
            return;
        }
        try {
            LeaseEquipmentRequestBean requestBean = new LeaseEquipmentRequestBean();
            // The request carries the stored "uuid" together with the caller's list, set as the
            // enter list.
            requestBean.setUuid(SPUtils.getInstance().getString("uuid"));
            requestBean.setEnterList(list);
            String toJson = new Gson().toJson(requestBean);
            // The Gson output is sent as a UTF-8 JSON request body.
            RequestBody requestBody = RequestBody.create(
                    toJson,
                    MediaType.parse("application/json; charset=utf-8"));
            // enqueue runs the call asynchronously, and the outcome is delivered to mSendDetails.
            mModel.sendWeekEnterRequest(requestBody).enqueue(mSendDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
