/*
 * Loads one detail record by id and list type and passes it to the view. getBidFileBuyById
 * enqueues one request whose callback hides the loading state and maps the reply to onSuccess,
 * onNoListSuccessful or onError. An exception thrown while building or enqueueing the request is
 * caught and only printed, so the view then hears nothing.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaDetailBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaDetailContract;
import com.hzy.projectmanager.function.settlement.model.EngineeringVisaDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EngineeringVisaDetailPresenter extends BaseMvpPresenter<EngineeringVisaDetailContract.View>
        implements EngineeringVisaDetailContract.Presenter {
    private EngineeringVisaDetailContract.Model mModel = new EngineeringVisaDetailModel();

    @Override
    public void getBidFileBuyById(String id, String listType) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            map.put("listType", listType);
            Call<ResponseBody> call = mModel.getBidFileBuyById(map);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The body is taken before the attachment check, but nothing reaches the view
                    // once it has gone.
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            String string = body.string();
                            Type type = new TypeToken<ResultInfo<EngineeringVisaDetailBean>>() {
                            }.getType();
                            ResultInfo<EngineeringVisaDetailBean> resultInfo = GsonParse.parseJson(string, type);
                            if (resultInfo != null) {
                                EngineeringVisaDetailBean data = resultInfo.getData();
                                if (mView != null) {
                                    // "200" passes the parsed data, possibly null, to onSuccess;
                                    // any other code passes the server's message to
                                    // onNoListSuccessful.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A missing body is treated as an empty result: onSuccess gets null
                            // instead of an error, so the view's onSuccess must accept null.
                            if (mView != null) {
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onError(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
