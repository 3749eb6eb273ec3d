/*
 * Loads the device list for the current user and shows it in the view. getDeviceList reads the
 * stored "uuid" from SPUtils, sends it through the model, and handles the reply in an inline
 * callback that parses it as a list of DeviceInfo. Loading is shown before the request. It is
 * hidden on every reply or failure that arrives while the view is still attached.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.helmet.bean.DeviceInfo;
import com.hzy.projectmanager.function.helmet.contract.DeviceManagerContract;
import com.hzy.projectmanager.function.helmet.model.DeviceManagerModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设备管理Presenter
 */
public class DeviceManagerPresenter extends BaseMvpPresenter<DeviceManagerContract.View> implements DeviceManagerContract.Presenter {
    private DeviceManagerContract.Model mModel;

    public DeviceManagerPresenter() {
        mModel = new DeviceManagerModel();
    }


    /**
     * 获取设备管理
     * @param pullToRefresh
     */
    @Override
    public void getDeviceList(boolean pullToRefresh){
        if (!isViewAttached()) {
            return;
        }
        // Shown only after the attach check, so a detached presenter neither shows loading nor
        // sends a request.
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            // The uuid is read at call time, so each refresh uses whatever value is stored at that
            // moment.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getDeviceList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        String string = body.string();
                        Log.e("mDeviceCallback", string);
                        ResultInfo<List<DeviceInfo>> resultInfo = GsonParse.parseJson(string,
                                new TypeToken<ResultInfo<List<DeviceInfo>>>() {
                                }.getType());
                        // The view gets content only when data is present. A reply that parses to
                        // null, or that has null data, leaves loading hidden with no setData,
                        // showContent or showError call.
                        if (resultInfo != null && resultInfo.getData() != null) {
                            mView.setData(resultInfo.getData());
                            mView.showContent();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The inline callback captures pullToRefresh from the original call and
                        // passes it unchanged to showError, both here and in onFailure.
                        mView.showError(e, pullToRefresh);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.showError(t, pullToRefresh);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
