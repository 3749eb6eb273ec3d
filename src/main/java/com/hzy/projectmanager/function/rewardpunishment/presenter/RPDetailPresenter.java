/*
 * Fetches one reward/punishment record by its id and hands the parsed bean to the view. The record
 * id and the stored uuid go through the model; the body is parsed as a ResultInfo wrapping an
 * RPDetailBean. Code "200" calls onSuccess with the data, any other code calls onFail with the
 * server's message, and both a transport failure and an unreadable body report the same fixed
 * connection-failure text.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPDetailBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPDetailContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RPDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>描述：奖惩信息执行或详情界面逻辑<p>
 */
public class RPDetailPresenter extends BaseMvpPresenter<RPDetailContract.View> implements RPDetailContract.Presenter {
    private RPDetailContract.Model mModel = new RPDetailModel();

    @Override
    public void getInfoById(String id) {
        // Without an attached view no request is sent.
        if (!isViewAttached()) return;
        mView.showLoading();
        try {
            // Capacity 2 matches the two parameters put below.
            Map<String, Object> map = new HashMap<>(2);
            map.put("id", id);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getInfoById(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view may have detached while the request ran, so mView is checked again
                    // before use.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    //这里处理服务器返回的数据
                    ResponseBody body = response.body();
                    // A non-2xx HTTP response has a null body in Retrofit, so only the loading
                    // indicator is hidden.
                    if (body != null) {
                        try {
                            ResultInfo<RPDetailBean> info = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<RPDetailBean>>() {
                                    }.getType());
                            if (info != null) {
                                // A missing code fails this test and is reported as a failure with
                                // the server's message.
                                if ("200".equals(info.getCode())) {
                                    RPDetailBean data = info.getData();
                                    mView.onSuccess(data);
                                } else {
                                    mView.onFail(info.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("无法连接服务器");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // Exceptions while building or enqueueing the request are only printed.
            e.printStackTrace();
        }
    }
}
