/*
 * Requests the latest environment readings for one device and hands the parsed EnvironmentBean to
 * the attached view through mView, which BaseMvpPresenter supplies. getInvoiceById sends deviceId
 * through the shared HZYBaseRequest query helper. That helper's listener reports to the view
 * through onSuccess or onNoSuccess. A Retrofit callback field reads a raw ResultInfo envelope,
 * checks its code and drives the same view methods.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.contract.EnvironmentContract;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnvironmentPresenter extends BaseMvpPresenter<EnvironmentContract.View> implements EnvironmentContract.Presenter {

    @Override
    public void getInvoiceById(String deviceId, String projectId) {
        if (!isViewAttached()) {
            return;
        }

        try {
            // The query carries one parameter, deviceId, so the map is sized for a single entry.
            Map<String, Object> map = new HashMap<>(1);
            map.put("deviceId", deviceId);
            HZYBaseRequest.getInstance()
                    .get(mView, false)
                    .query("api/huizhuyun-hardware-data-center/environment/mobile/list/real-data", map, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            // A null result from parsing the data JSON is treated the same as a
                            // failed request.
                            EnvironmentBean environmentBean = GsonParse.parseJson(responseBean.getDataJson(), EnvironmentBean.class);
                            if (environmentBean != null) {
                                mView.onSuccess(environmentBean);
                            } else {
                                mView.onNoSuccess();
                            }
                        }

                        @Override
                        public boolean onError(Throwable throwable, int httpResponseCode) {
                            // Errors reported by the request helper go to onNoSuccess, not
                            // onError, so the view handles both failure kinds in one method.
                            mView.onNoSuccess();
                            return false;
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shares its name with the method above, which Java allows because fields and methods have
     * separate namespaces.
     */
    private final Callback<ResponseBody> getInvoiceById = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so it is dismissed even when the body is null and
            // nothing else reaches the view.
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                String responseString;
                try {
                    responseString = responseBody.string();
                    // The anonymous TypeToken subclass keeps the EnvironmentBean type argument
                    // that erasure would otherwise drop for Gson.
                    Type type = new TypeToken<ResultInfo<EnvironmentBean>>() {
                    }.getType();
                    ResultInfo<EnvironmentBean> resultInfo = GsonParse.parseJson(responseString, type);
                    if (resultInfo != null) {
                        EnvironmentBean healthBean = resultInfo.getData();
                        // Success means the envelope's code string equals 200, not the HTTP
                        // status, and any other code, such as 500, goes to onNoSuccess.
                        if (resultInfo.getCode().equals("200")) {
                            if (mView != null) {
                                mView.onSuccess(healthBean);
                                mView.hideLoading();
                            }
                        } else {
                            mView.onNoSuccess();
                            mView.hideLoading();
                        }
                    } else {
                        mView.onNoSuccess();
                        mView.hideLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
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
}
