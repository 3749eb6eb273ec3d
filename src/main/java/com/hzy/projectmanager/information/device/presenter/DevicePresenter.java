/*
 * Fetches the device banner and the device lists for the attached view. Both list methods call one
 * private helper that posts a DeviceRequestBean with a page size of 10 and a type of "1" or "0".
 * Replies arrive asynchronously through Retrofit callbacks. Each callback first checks that the
 * view is still attached, because the view may have gone away before the reply comes back. Parsed
 * results go to the view; failures go to onError.
 */
package com.hzy.projectmanager.information.device.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.device.bean.DeviceRequestBean;
import com.hzy.projectmanager.information.device.contract.DeviceContract;
import com.hzy.projectmanager.information.device.model.DeviceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 找设备：轮播图，设备信息（type为"1"）与设备需求（type为"0"）列表，每页10条
 */
public class DevicePresenter extends BaseMvpPresenter<DeviceContract.View> implements DeviceContract.Presenter {

    /**
     * Created once in the constructor and used for every request this presenter sends.
     */
    private final DeviceContract.Model mModel;

    public DevicePresenter() {
        mModel = new DeviceModel();
    }

    @Override
    public void getDeviceBanner() {
        mModel.getDeviceBanner().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Returns without doing anything when the view has detached, so mView is never
                // touched after it is gone.
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                // If the body is null, or parsing throws, the view gets no banner callback at all;
                // the exception is only printed.
                if (body != null) {
                    try {
                        BannerBean bean = GsonParse.parseJson(body.string(), new TypeToken<BannerBean>() {
                        }.getType());
                        if (bean != null) {
                            mView.onBannerSuccess(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is passed to the view only while it is attached.
                if (isViewAttached()) {
                    mView.onError(t);
                }
            }
        });
    }

    @Override
    public void getDeviceInfo(String title, int pageNum, String cityName) {
        // Type "1" selects the device information list.
        getDeviceList(title, pageNum, "1", cityName);
    }

    @Override
    public void getDeviceRequirement(String title, int pageNum, String cityName) {
        // Type "0" selects the device requirement list.
        getDeviceList(title, pageNum, "0", cityName);
    }

    private void getDeviceList(String title, int pageNum, String type, String cityName) {
        // Both list types use this same model call; for example, page 2 of requirements in some
        // city sends pageNum 2, pageSize 10 and type "0".
        mModel.getDeviceRequirement(GsonParse.jsonToBody(new DeviceRequestBean(pageNum, 10, title, type, cityName)))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The loading indicator is hidden before parsing, so it also goes away
                        // when the body is null or cannot be parsed.
                        mView.hideLoading();
                        ResponseBody body = response.body();
                        if (body != null) {
                            try {
                                DeviceInfoBean bean = GsonParse.parseJson(body.string(), new TypeToken<DeviceInfoBean>() {
                                }.getType());
                                if (bean != null) {
                                    // Both list types report through this one callback, whichever
                                    // type was requested.
                                    mView.onDeviceRequirementSuccess(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The loading indicator is hidden before the error is passed on, so the
                        // view is never left showing it after a failure.
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }
}
