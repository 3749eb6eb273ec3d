/*
 * Loads one final-balance money detail record by id and saves edited amounts and serialized lists,
 * following the same request and response flow as the detail presenter but with a different bean
 * and model. Each public method checks that a view is attached, sends the stored uuid and the id
 * through mModel, and enqueues the Call. The callback hides loading, parses the body into
 * ResultInfo and sends code "200" to the success method and any other code to onNoListSuccessful.
 * Unlike the save path, a body read failure while loading is also reported through onError.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceMoneyDetailBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceMoneyDetailContract;
import com.hzy.projectmanager.function.settlement.model.FinalBalanceMoneyDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinalBalanceMoneyDetailPresenter extends BaseMvpPresenter<FinalBalanceMoneyDetailContract.View>
        implements FinalBalanceMoneyDetailContract.Presenter {

    /**
     * Built once in the constructor, this model supplies the Call for both requests.
     */
    private FinalBalanceMoneyDetailContract.Model mModel;

    public FinalBalanceMoneyDetailPresenter() {
        this.mModel = new FinalBalanceMoneyDetailModel();
    }

    @Override
    public void getBidFileBuyById(String id) {
        // No request is sent when the view is missing, so no callback will later hide loading.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> paramsMap = new HashMap<>(2);
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramsMap.put("id", id);
            Call<ResponseBody> call = this.mModel.getBidFileBuyById(paramsMap);
            // The callback runs later, after this method has returned.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // The view is checked again because it may have detached before the response
                    // arrived.
                    if (!isViewAttached()) return;

                    // Loading is hidden before the body is read, so every path below runs with
                    // loading already hidden.
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            //json to bean
                            ResultInfo<FinalBalanceMoneyDetailBean> resultInfo = GsonParse.parseJson(body.string(), new
                                    TypeToken<ResultInfo<FinalBalanceMoneyDetailBean>>() {
                                    }.getType());
                            // A null parse result passes nothing to the view.
                            if (resultInfo != null) {
                                FinalBalanceMoneyDetailBean templateList = resultInfo.getData();
                                if (mView != null) {
                                    // For example, "200" sends the bean to onSuccess, and "404"
                                    // sends the server message to onNoListSuccessful.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(templateList);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A null body, as on an unsuccessful HTTP status, reaches the view
                                // as onSuccess(null).
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The view hears of a read failure during load, unlike a read failure
                        // during edit.
                        if (mView != null) mView.onError(e);
                    }
                }

                // Failures hide the loading and are reported through onError.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Failures while building or enqueueing the call are printed and not passed to the
            // view.
            e.printStackTrace();
        }
    }

    @Override
    public void edit(String id, String aftMoney, String aftThisSumMoney, String aftLastSumMoney, String
            aftPayMoney, String zkBondListArray, String fhBondListArray, String contractListArray) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> paramsMap = new HashMap<>(2);
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramsMap.put("id", id);
            paramsMap.put("aftMoney", aftMoney);
            paramsMap.put("aftThisSumMoney", aftThisSumMoney);
            paramsMap.put("aftLastSumMoney", aftLastSumMoney);
            paramsMap.put("aftPayMoney", aftPayMoney);
            // The list arguments are forwarded as the strings the caller built, with no parsing or
            // checking.
            paramsMap.put("zkBondListArray", zkBondListArray);
            paramsMap.put("fhBondListArray", fhBondListArray);
            paramsMap.put("contractListArray", contractListArray);
            Call<ResponseBody> call = this.mModel.edit(paramsMap);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;

                    mView.hideLoading();
                    try {
                        if (body != null) {
                            //json to bean
                            ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new
                                    TypeToken<ResultInfo<String>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                String templateList = resultInfo.getData();
                                if (mView != null) {
                                    // Code "200" passes the data string to onEditSuccess, and any
                                    // other code passes the server message to onNoListSuccessful.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onEditSuccess(templateList);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // An empty body on save is reported as a failed save.
                                mView.onError(new IOException("Empty response: " + response.code()));
                            }
                        }
                    } catch (IOException e) {
                        // Read failures on save are printed only, so the view gets no result after
                        // loading was hidden.
                        e.printStackTrace();
                    }
                }

                // Failures hide the loading and are reported through onError.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Exceptions from building or enqueueing the save call are printed and not passed to
            // the view.
            e.printStackTrace();
        }
    }


}
