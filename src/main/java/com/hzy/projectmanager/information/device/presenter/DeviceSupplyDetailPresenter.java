/*
 * Loads one equipment supply record by id and delivers it to the view. A single callback is built
 * in the constructor and shared by every getDetailById call, so it keeps no per-request state and
 * checks at response time that the view is still attached. A reply counts as success only when its
 * success field is "0", and its content is then cast to DeviceSupplyDetailBean.
 */
package com.hzy.projectmanager.information.device.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.device.bean.DeviceSupplyDetailBean;
import com.hzy.projectmanager.information.device.contract.DeviceSupplyDetailContract;
import com.hzy.projectmanager.information.device.model.DeviceSupplyDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceSupplyDetailPresenter extends BaseMvpPresenter<DeviceSupplyDetailContract.View>
        implements DeviceSupplyDetailContract.Presenter {

    private final DeviceSupplyDetailContract.Model mModel;
    /**
     * Shared by every request, so overlapping detail loads all report through the same view
     * methods.
     */
    private final Callback<ResponseBody> mCallback;

    public DeviceSupplyDetailPresenter() {
        mCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())return;
                mView.hideLoading();
                ResponseBody body = response.body();
                // A null body ends with loading hidden and neither onSuccess nor onError called.
                if (body != null) {
                    try {
                        InfoResultInfo resultBean = GsonParse.parseJson(
                                body.string(),
                                new TypeToken<InfoResultInfo<DeviceSupplyDetailBean>>() {}.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            mView.onSuccess((DeviceSupplyDetailBean) resultBean.getContent());
                        } else {
                            // An unsuccessful reply is wrapped in an IOException so the view
                            // handles it through the same onError as transport failures.
                            mView.onError(new IOException("Device detail request failed"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()){
                    return;
                }
                mView.hideLoading();
                mView.onError(t);
            }
        };
        mModel = new DeviceSupplyDetailModel();
    }

    @Override
    public void getDetailById(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only for an attached view; the shared callback hides it on response or
        // failure.
        mView.showLoading();
        mModel.getDetailById(id).enqueue(mCallback);
    }
}
