/*
 * Fetches customer linkage data for one customer and page type, and hands it to the attached view.
 * getProjectAndSupInfo builds the request parameters, including the uuid stored in SPUtils, and
 * enqueues the model's call. The getProjectAndSupInfo callback field then parses the body as a
 * ResultInfo wrapping a CustomerLinkageBean and picks a view method from the result code. Both
 * entry points check isViewAttached first, so a response that arrives after the view has detached
 * is dropped.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.contract.ContantsPeopleContract;
import com.hzy.projectmanager.function.money.model.ContantsPeopleModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 联系人P
 */
public class ContantsPeoplePresenter extends BaseMvpPresenter<ContantsPeopleContract.View> implements ContantsPeopleContract.Presenter {

    /**
     * A single model instance is created with the presenter, and each request is made through it.
     */
    private ContantsPeopleContract.Model mModel = new ContantsPeopleModel();

    @Override
    public void getProjectAndSupInfo(String customerId,String pageType) {
        // With no view attached there is nowhere to deliver a result, so no request is built or
        // sent.
        if (!isViewAttached()) {
            return;
        }
        mView.hideLoading();
        try {
            // The map carries uuid, customerId and pageType, in that order, for the model's
            // request.
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("customerId", customerId);
            map.put("pageType", pageType);
            mModel.getProjectAndSupInfo(map).enqueue(getProjectAndSupInfo);
        } catch (Exception e) {
            // An exception while building or enqueuing is only printed, so the view gets no
            // callback for that attempt.
            e.printStackTrace();
        }
    }

    /**
     * The presenter keeps one callback instance and reuses it for every request that
     * getProjectAndSupInfo enqueues.
     */
    private Callback<ResponseBody> getProjectAndSupInfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Retrofit gives a null body for a non-successful HTTP status. That case falls through
            // to onNoListSuccess below.
            ResponseBody responseBody = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                if (responseBody != null) {
                    String data = responseBody.string();
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson can
                    // build ResultInfo<CustomerLinkageBean> and not a raw map.
                    Type type = new TypeToken<ResultInfo<CustomerLinkageBean>>() {
                    }.getType();
                    ResultInfo<CustomerLinkageBean> obj = GsonParse.parseJson(data, type);
                    if (obj != null) {
                        CustomerLinkageBean list = obj.getData();
                        if (mView != null) {
                            // The code is compared as the string "200". For example, a response
                            // with code "500" goes to onNoListSuccess and its data is dropped. If
                            // parsing returns null, no view method runs.
                            if (obj.getCode().equals("200")) {
                                mView.onCustomerLinkageBeanSuccess(list);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }

                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }

            } catch (IOException e) {
                // A failure while reading the body is printed and then reported to the view
                // through onError.
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure, such as no connection, reaches the view as onError with the
            // original throwable.
            mView.onError(t);
        }
    };


}
