/*
 * Drives the device detail screen: getDeviceInfo and getUntie each put one id into a form field
 * map, get a Retrofit call from DeviceDetailModel and enqueue it with a callback held in a field.
 * Each callback returns early once the view is detached, reads the raw body as a string, parses it
 * with Gson into a ResultInfo and routes the outcome to the view. Only the untie path shows and
 * hides the loading indicator; both paths report parse and transport failures through
 * noDeviceData.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.contract.DeviceDetailContract;
import com.hzy.projectmanager.smartsite.helmet.model.DeviceDetailModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @project ProjectManager
 * @describe 设备详情
 */
public class DeviceDetailPresenter extends BaseMvpPresenter<DeviceDetailContract.View> implements DeviceDetailContract.Presenter {
    /**
     * Created once in the constructor and shared by both requests.
     */
    private final DeviceDetailContract.Model mModel;

    public DeviceDetailPresenter() {
        mModel = new DeviceDetailModel();
    }

    /**
     * Handles the untie reply: a code of "200" passes the server message to refreshUntie, any
     * other code passes it to noDeviceData.
     */
    private final Callback<ResponseBody> mDeviceUntieCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached())
                return;
            // Pairs with showLoading in getUntie.
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                // Retrofit gives a null body for non-2xx replies, so this throws there and the
                // catch shows the selection failure text.
                String msg = body.string();
                Log.e("mDeviceUntieCallback", msg);
                {
                    ResultInfo mResult =
                            GsonParse.parseJson(msg,
                                    new TypeToken<ResultInfo>() {
                                    }.getType());
                    if (mResult != null) {
                        if ("200".equals(mResult.getCode())) {
                            mView.refreshUntie(mResult.getMessage());
                        } else {
                            mView.noDeviceData(mResult.getMessage());
                        }
                    } else {
                        // Reached when parsing yields null, so the view gets the no-detail text
                        // instead of a server message.
                        mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;
            mView.hideLoading();
            mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
        }
    };

    /**
     * Handles the detail reply; a result without data counts as no detail, and no loading
     * indicator is hidden because getDeviceInfo never shows one.
     */
    private final Callback<ResponseBody> mDeviceDetailCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached())
                return;
            ResponseBody body = response.body();
            try {
                String msg = body.string();
                Log.e("mDeviceDetailCallback", msg);
                ResultInfo<DeviceDetailInfo> mResult =
                        GsonParse.parseJson(msg,
                                new TypeToken<ResultInfo<DeviceDetailInfo>>() {
                                }.getType());
                if (mResult != null && mResult.getData() != null) {
                    mView.refreshDeviceDetail(mResult.getData());
                } else {
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;
            mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
        }
    };


    @Override
    public void getDeviceInfo(String id) {
        try {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("id", id);
            Call<ResponseBody> mCall = mModel.getDeviceInfo(mMap);
            mCall.enqueue(mDeviceDetailCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUntie(String id) {
        if (!isViewAttached())
            return;
        try {
            mView.showLoading();
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("ownUserId", id);
            Call<ResponseBody> mCall = mModel.getUntieService(mMap);
            mCall.enqueue(mDeviceUntieCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
