/*
 * Fetches one helmet's current position and shows it. getDeviceLocation shows loading, builds the
 * query and enqueues the Call from RealTimeModel; the shared callback hides loading, parses a
 * ResultInfo of RealTimeInfo and calls refreshDeviceList, or refreshfail with a message.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.bean.RealTimeInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.RealTimeContract;
import com.hzy.projectmanager.smartsite.helmet.model.RealTimeModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealTimePresenter extends BaseMvpPresenter<RealTimeContract.View> implements RealTimeContract.Presenter {

    private final RealTimeContract.Model mModel = new RealTimeModel();

    @Override
    public void getDeviceLocation(String helmetId, String userId) {
        // 页面已销毁则不处理
        if (!isViewAttached()) return;
        // Loading is shown only when the view is attached, and each callback path that runs while
        // attached hides it again.
        mView.showLoading();

        Map<String, Object> bodyMap = new HashMap<>(3);
        // Unlike the other presenters, projectId comes from SPUtils under the key "projectId", not
        // from the helmet function lookup.
        bodyMap.put("projectId", SPUtils.getInstance().getString("projectId"));
        bodyMap.put("helmetId", helmetId);
        bodyMap.put("userId", userId);
        Call<ResponseBody> realTimeLocation = mModel.getRealTimeLocation(bodyMap);
        // Retrofit on Android delivers enqueue callbacks on the main thread, so the callback can
        // touch mView directly.
        realTimeLocation.enqueue(mDeviceLocationCallback);

    }

    private final Callback<ResponseBody> mDeviceLocationCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                String json = body.string();
                Log.e("mDeviceLocationCallback", json);
                Type type = new TypeToken<ResultInfo<RealTimeInfo>>() {
                }.getType();
                ResultInfo<RealTimeInfo> resultInfo = GsonParse.parseJson(json, type);
                // A 500 or 400 code shows the server message, and the method still goes on to the
                // data check below; if data is present it is shown too.
                if (resultInfo.getCode().equals("500") || resultInfo.getCode().equals("400")) {
                    mView.refreshfail(resultInfo.getMessage());
                }
                if (resultInfo == null || resultInfo.getData() == null) {
                    return;
                }

                mView.refreshDeviceList(resultInfo.getData());
            } catch (Exception e) {

                e.printStackTrace();
                // Read or parse errors, including a null body on an error response, report the
                // fixed connection-failure text.
                mView.refreshfail("连接失败！");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.refreshfail("连接失败！");
        }
    };

}
