/*
 * Loads the current user's device list: getDeviceList sends the stored user id as "uuid", enqueues
 * the call from DeviceManagerModel with a fresh callback and parses the reply into
 * ResultInfo<List<DeviceInfo>>. The pullToRefresh flag is carried into showError so the view can
 * tell how the load started.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.DeviceManagerContract;
import com.hzy.projectmanager.smartsite.helmet.model.DeviceManagerModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @project ProjectManager
 * @describe 设备管理
 */
public class DeviceManagerPresenter extends BaseMvpPresenter<DeviceManagerContract.View> implements DeviceManagerContract.Presenter {

    private final DeviceManagerContract.Model mModel;

    public DeviceManagerPresenter() {
        mModel = new DeviceManagerModel();
    }

    @Override
    public void getDeviceList(final boolean pullToRefresh) {
        // Returns before showing loading or sending anything when no view is attached.
        if (!isViewAttached())
            return;
        mView.showLoading();
        try {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("uuid", OauthHelper.getInstance().getUserId());
            Call<ResponseBody> mCall = mModel.getDeviceList(mMap);
            // A new anonymous callback per request captures pullToRefresh for its error paths.
            mCall.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached())
                        return;
                    // Hidden before parsing, so loading ends on every reply that arrives while the
                    // view is attached.
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        // A non-2xx reply has a null body, so this throws and the catch passes the
                        // exception to showError.
                        String msg = body.string();
                        Log.e("mDeviceCallback", msg);

                        ResultInfo<List<DeviceInfo>> mResult =
                                GsonParse.parseJson(msg,
                                        new TypeToken<ResultInfo<List<DeviceInfo>>>() {
                                        }.getType());
                        // Data is set before showContent so the view shows the new list; a null
                        // result or null data leaves the view as it was apart from the hidden
                        // loading.
                        if (mResult != null && mResult.getData() != null) {
                            mView.setData(mResult.getData());
                            mView.showContent();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.showError(e, pullToRefresh);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    // Transport failures such as no network arrive here with the throwable from
                    // Retrofit.
                    mView.showError(t, pullToRefresh);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
