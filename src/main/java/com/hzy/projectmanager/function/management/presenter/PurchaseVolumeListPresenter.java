/*
 * Fetches one project's purchase volume details for a given month and passes the list to the view.
 * The request goes out after an attachment check and showLoading. The callback hides loading and
 * then calls onSuccess, onFail or onError depending on the body, the result code and transport
 * errors. Each entry point re-checks isViewAttached, since the view can detach before the
 * asynchronous reply arrives.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.PurchaseVolumeListBean;
import com.hzy.projectmanager.function.management.contract.PurchaseVolumeListContract;
import com.hzy.projectmanager.function.management.model.PurchaseVolumeListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseVolumeListPresenter extends BaseMvpPresenter<PurchaseVolumeListContract.View> implements PurchaseVolumeListContract.Presenter {
    /**  model层次 */
    private PurchaseVolumeListContract.Model mModel = new PurchaseVolumeListModel();

    @Override
    public void getMonthPurchaseDesc(String projectId, String month) {
        // Returning here, before showLoading, leaves a detached view untouched.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            // The capacity of 3 matches the three parameters put below.
            Map<String,Object> paramsMap = new HashMap<>(3);
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramsMap.put("projectId", projectId);
            paramsMap.put("month", month);
            // The callback runs later, and this method returns straight after enqueuing.
            mModel.getMonthPurchaseDesc(paramsMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        // A null body, which Retrofit gives for non-2xx responses, ends here with
                        // loading hidden and no result callback.
                        if (body != null) {
                            ResultInfo<List<PurchaseVolumeListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<PurchaseVolumeListBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // Success needs the exact code "200". Any other code gives the
                                // fixed failure message, and a null parse result reports nothing.
                                if (resultInfo.getCode().equals("200")) {
                                    if (mView != null) {
                                        List<PurchaseVolumeListBean> data = resultInfo.getData();
                                        mView.onSuccess(data);
                                    }
                                } else {
                                    mView.onFail("获取失败");
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onFail("获取失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // Network-level failures pass the Throwable through unchanged.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // If setup throws, only loading is cleared and the exception printed.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
