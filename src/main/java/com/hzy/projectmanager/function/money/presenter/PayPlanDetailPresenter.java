/*
 * Loads an existing record for display: preCreate fetches its detail, and getContractListForInfo
 * fetches its contracts. Each method reads the stored uuid from SPUtils, builds a parameter map
 * and enqueues a Call from mModel. The Callback field of the same name then parses the reply into
 * a ResultInfo and passes the data to mView. Unlike the add presenter, these callbacks report read
 * IOExceptions to the view, and the contract-list callback also turns a missing body into an
 * error.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.contract.PayPlanDetailContract;
import com.hzy.projectmanager.function.money.model.PayPlanDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPlanDetailPresenter extends BaseMvpPresenter<PayPlanDetailContract.View> implements PayPlanDetailContract.Presenter {

    private PayPlanDetailContract.Model mModel;

    public PayPlanDetailPresenter() {
        this.mModel = new PayPlanDetailModel();
    }

    @Override
    public void preCreate(String fundsId, String pageType) {
        if (!isViewAttached()) return;
        try {

            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // fundsId is sent as given, with null included, since there is no empty-string
            // fallback here.
            map.put("fundsId", fundsId);
            map.put("pageType", pageType);
            mModel.preCreate(map).enqueue(preCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> preCreate = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    String string = body.string();
                    ResultInfo<PayPlanDetailBean> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<PayPlanDetailBean>>() {
                    }.getType());
                    if (null != resultInfo) {
                        PayPlanDetailBean data = resultInfo.getData();
                        if (null != mView) {
                            // Loading is not hidden on success; only the detail bean, possibly
                            // null, is delivered.
                            mView.onSuccess(data);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure is reported to the view, but a null body on this callback is
                    // still dropped silently.
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) return;
            mView.onError(throwable);
        }
    };

    @Override
    public void getContractListForInfo(String fundsId, String contractType, String supplierId, String projectId) {
        if (!isViewAttached()) return;
        try {

            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // fundsId goes in unchanged here, whereas the add presenter replaces a null or empty
            // value with "".
            map.put("fundsId", fundsId);
            map.put("contractType", contractType);
            map.put("supplierId", supplierId);
            map.put("projectId", projectId);
            mModel.getContractListForInfo(map).enqueue(getContractListForInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> getContractListForInfo = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    String string = body.string();
                    ResultInfo<List<ContractListForBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<ContractListForBean>>>() {
                    }.getType());
                    if (null != resultInfo) {
                        List<ContractListForBean> data = resultInfo.getData();
                        if (null != mView) {
                            mView.onConSuccess(data);
                            // The list is delivered first and loading is hidden afterwards, so the
                            // view gets its data before its spinner state changes.
                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onError(e);
                }
            } else {
                // Retrofit leaves body() null for non-2xx replies, so the status becomes the error
                // message. For example, a 500 reply hides loading and reports an IOException
                // reading "HTTP 500".
                mView.hideLoading();
                mView.onError(new IOException("HTTP " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            // A transport failure is forwarded without hiding loading, unlike the body-level
            // errors above.
            mView.onError(t);
        }
    };
}
