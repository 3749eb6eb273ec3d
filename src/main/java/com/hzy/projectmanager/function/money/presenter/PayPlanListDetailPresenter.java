/*
 * Loads an existing pay plan for the detail screen. preCreate fetches the plan's data by fundsId
 * and pageType, and getSettlementList fetches its settlement contract list. Both methods check the
 * view, put the stored "uuid" first in a parameter map, and enqueue the model's Call. preCreate
 * uses a shared callback field, while getSettlementList builds a new callback for each request.
 * Parsed data goes to onSuccess or onSeetListSuccess, and network failures go to onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.PayPlanListAddBean;
import com.hzy.projectmanager.function.money.contract.PayPlanListDetailContract;
import com.hzy.projectmanager.function.money.model.PayPlanListDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPlanListDetailPresenter extends BaseMvpPresenter<PayPlanListDetailContract.View>
        implements PayPlanListDetailContract.Presenter {

    /**
     * Set once in the constructor to a PayPlanListDetailModel, which supplies the Calls for both
     * requests.
     */
    private PayPlanListDetailContract.Model mModel;

    public PayPlanListDetailPresenter() {
        this.mModel = new PayPlanListDetailModel();
    }

    /**
     * 根据关联关系ID获取新增默认信息
     */
    private Callback<ResponseBody> preCreate = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may have been detached while the request was running; the result is then
            // dropped.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // On success, the data reaches onSuccess but loading is not hidden here. A
                    // null body is dropped with no callback to the view.
                    ResultInfo<PayPlanDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<PayPlanDetailBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        PayPlanDetailBean data = resultInfo.getData();
                        if (mView != null) {
                            mView.onSuccess(data);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure goes to the view through the same onError used for network
                    // failures.
                    mView.onError(e);
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    @Override
    public void preCreate(String fundsId,String pageType) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The fundsId and pageType values are put as given, with no empty-string substitution.
            params.put("fundsId", fundsId);
            params.put("pageType", pageType);
            mModel.preCreate(params).enqueue(preCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取结算单合同名称列表
     */
    @Override
    public void getSettlementList(String projectId, String customerId, String isFunds, String isEdit, String fundsId, String contractType, String isDetails) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(6);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Unlike PayPlanListAddPresenter, fundsId is put as given without turning null into
            // "", and contractType is also sent.
            params.put("fundsId", fundsId);
            params.put("projectId", projectId);
            params.put("customerId", customerId);
            params.put("isFunds", isFunds);
            params.put("isEdit", isEdit);
            params.put("contractType", contractType);
            // The isDetails argument is sent under the key "isInfo".
            params.put("isInfo", isDetails);
            mModel.getSettlementList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    // On a parsed success the list is shown and loading is hidden. A null body, or
                    // any exception from reading or parsing, is only printed and leaves loading in
                    // place.
                    if (body != null) {
                        try {
                            ResultInfo<List<PayPlanListAddBean>> result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<PayPlanListAddBean>>>() {
                            }.getType());
                            if (result != null) {
                                List<PayPlanListAddBean> data = result.getData();
                                if (mView != null) {
                                    mView.onSeetListSuccess(data);
                                    mView.hideLoading();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Failures are reported through onError and loading is hidden.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.onError(t);
                    mView.hideLoading();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
