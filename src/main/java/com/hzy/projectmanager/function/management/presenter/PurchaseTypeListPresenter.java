/*
 * Fetches purchase details for one item type in a project over a start-to-end date range and
 * passes the list to the view. The call shows loading, enqueues the request with the uuid and four
 * arguments, and returns. Its callback hides loading and routes the outcome to onSuccess, onFail
 * or onError. Every step that touches mView first checks isViewAttached, because the view can
 * detach while the request is in flight.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.PurchaseTypeListBean;
import com.hzy.projectmanager.function.management.contract.PurchaseTypeListContract;
import com.hzy.projectmanager.function.management.model.PurchaseTypeListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseTypeListPresenter extends BaseMvpPresenter<PurchaseTypeListContract.View> implements PurchaseTypeListContract.Presenter {

    /** model层次 */
    private PurchaseTypeListContract.Model mModel = new PurchaseTypeListModel();


    @Override
    public void getItemTypePurchaseDesc(String projectId, String itemTypeName, String startDate, String endDate) {
        // Returning before showLoading means a detached view is never given a loading state it
        // cannot clear.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String,Object> paramsMap = new HashMap<>();
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramsMap.put("projectId", projectId);
            paramsMap.put("itemTypeName", itemTypeName);
            paramsMap.put("startDate", startDate);
            paramsMap.put("endDate", endDate);
            // enqueue runs the request in the background, so this method returns before any result
            // arrives.
            mModel.getItemTypePurchaseDesc(paramsMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    // Retrofit gives a null body for non-2xx responses. In that case loading is
                    // hidden, but neither onSuccess nor onFail is called.
                    if (body != null) {
                        try {
                            ResultInfo<List<PurchaseTypeListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<PurchaseTypeListBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // Only the code string "200" counts as success. Any other code
                                // gives the fixed failure message, and a null parse result gives
                                // no callback at all.
                                if (resultInfo.getCode().equals("200")) {
                                    if (mView != null) {
                                        List<PurchaseTypeListBean> data = resultInfo.getData();
                                        mView.onSuccess(data);
                                    }
                                } else {
                                    mView.onFail("获取失败");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("获取失败");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // Transport failures such as a timeout reach the view as the raw Throwable.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // If setting up the request throws, loading is hidden and the exception printed, with
            // no failure callback.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
