/*
 * Loads two kinds of detail for the attached view. getMoneyData asks for a WebMoneyBean by funds
 * id, and getExitMoney asks for a ReturmMoneyDetail by return id; both go through the model with
 * the session uuid. Each request has its own callback field, so each reply reaches its own view
 * method. Both callbacks hide the loader, parse a ResultInfo, and pass the data on a "200" code or
 * null otherwise, to onSuccess or onExitSuccess respectively. Failures hide the loader and go to
 * onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.WebMoneyBean;
import com.hzy.projectmanager.function.money.contract.WebMoneyContract;
import com.hzy.projectmanager.function.money.model.WebMoneyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebMoneyPresenter extends BaseMvpPresenter<WebMoneyContract.View> implements WebMoneyContract.Presenter {
    private WebMoneyContract.Model mModel = new WebMoneyModel();

    @Override
    public void getMoneyData(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("fundsId", fundsId);
        // pageType is fixed at "1" here, whereas SupplierContactListPresenter takes it from its
        // caller.
        map.put("pageType", "1");
        // No try/catch wraps this request, so an exception from building or enqueuing it
        // propagates to the caller.
        mModel.getMoneyById(map).enqueue(mCallback);
    }
    @Override
    public void getExitMoney(String fundsReturnId) {
        if (!isViewAttached()) {
            return;
        }
        // Only two entries are sent; a return lookup carries no pageType.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("fundsReturnId", fundsReturnId);
        mModel.getExitMoney(map).enqueue(mExitCallback);
    }

    private Callback<ResponseBody> mExitCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // The loader is hidden as soon as a view is attached, before the body is checked, so
            // even an empty body dismisses it.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<ReturmMoneyDetail> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ReturmMoneyDetail>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            mView.onExitSuccess(resultInfo.getData());
                        } else {
                            // A code other than "200" arrives as onExitSuccess(null), so the view
                            // receives null and has to handle it as a failed lookup.
                            mView.onExitSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    // A failed body read is only printed; the loader is already hidden but the
                    // view gets no result.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            // The loader is hidden before the error is shown, matching the order on the response
            // path.
            mView.hideLoading();
            mView.onError(e);
        }
    };
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // An empty body or a null parse result leaves the view with the loader hidden and no
            // data call.
            if (body != null) {
                try {
                    ResultInfo<WebMoneyBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WebMoneyBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            mView.onSuccess(resultInfo.getData());
                        } else {
                            // Same convention as the return-detail callback: a code other than
                            // "200" reaches the view as onSuccess(null).
                            mView.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(e);
        }
    };
}
