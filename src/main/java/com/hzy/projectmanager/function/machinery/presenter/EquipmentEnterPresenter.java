/*
 * Submits an equipment entry request. doEnter wraps the entry list, billing method, work plan ids
 * and stored uuid in an EnterRequestBean, serializes it to JSON and posts it through the model.
 * The callback reads the reply as a ResultInfo with a String payload and reports either
 * onEnterSuccess or onEnterFail with the server's message. A body read failure and a network
 * failure also end in onEnterFail, so each parsed reply and each failure leads to exactly one of
 * the two view calls.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.EnterRequestBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentEnterBean;
import com.hzy.projectmanager.function.machinery.contract.EquipmentEnterContract;
import com.hzy.projectmanager.function.machinery.model.EquipmentEnterModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentEnterPresenter extends BaseMvpPresenter<EquipmentEnterContract.View> implements EquipmentEnterContract.Presenter {

    private EquipmentEnterContract.Model mModel;

    public EquipmentEnterPresenter() {
        mModel = new EquipmentEnterModel();
    }

    @Override
    public void doEnter(List<EquipmentEnterBean> enterList, String billingMethod, String workPlanIds) {
        if (!isViewAttached()) {
            return;
        }
        // The indicator shown here is hidden first in every callback path that finds the view
        // attached.
        mView.showLoading();
        EnterRequestBean bean = new EnterRequestBean();
        bean.setUuid(SPUtils.getInstance().getString("uuid"));
        bean.setEnterList(enterList);
        bean.setBillingMethod(billingMethod);
        bean.setWorkPlanIds(workPlanIds);
        // Only fields marked with Gson's @Expose annotation are written, so any field of
        // EnterRequestBean or of the nested EquipmentEnterBean items without it is left out of the
        // request.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(bean);
        // OkHttp's create(String, MediaType) encodes the string with the charset named in the
        // media type, here UTF-8.
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.doEnter(requestBody).enqueue(mEnterCallback);
    }

    private Callback<ResponseBody> mEnterCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> result = GsonParse.parseJson(string, type);
                    if (result != null) {
                        if ("200".equals(result.getCode())) {
                            // On success the view receives the server's message, not the String
                            // payload.
                            mView.onEnterSuccess(result.getMessage());
                        } else {
                            mView.onEnterFail(result.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // e.getMessage() can be null, and onEnterFail then receives null.
                    mView.onEnterFail(e.getMessage());
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Network failure hides loading and reports the failure through onEnterFail.
            mView.hideLoading();
            mView.onEnterFail(t.getMessage());
        }
    };
}
