/*
 * Loads one requirement's detail for the view. getDetailById shows the loading indicator and
 * enqueues the request with a single shared callback. That callback hides the indicator, unwraps
 * the InfoResultInfo envelope and hands the DeviceSupplyDetailBean content to onSuccess, or sends
 * errors to onError.
 */
package com.hzy.projectmanager.information.device.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.device.bean.DeviceSupplyDetailBean;
import com.hzy.projectmanager.information.device.contract.DeviceReqDetailContract;
import com.hzy.projectmanager.information.device.model.DeviceReqDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceReqDetailPresenter extends BaseMvpPresenter<DeviceReqDetailContract.View> implements DeviceReqDetailContract.Presenter {

    /**
     * One callback instance serves every request; it keeps no per-request state and reads only
     * mView, so each reply is handled on its own.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // With a null body the indicator is hidden, but neither onSuccess nor onError is
            // called.
            if (body != null) {
                try {
                    InfoResultInfo<DeviceSupplyDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<InfoResultInfo<DeviceSupplyDetailBean>>() {
                    }.getType());
                    // A reply that is not "0" is reported to the view through onError.
                    if (resultInfo != null && "0".equals(resultInfo.getSuccess())) {
                        DeviceSupplyDetailBean content = resultInfo.getContent();
                        mView.onSuccess(content);
                    } else {
                        // A failed status becomes a plain Exception, so the view handles it
                        // through the same onError path as transport errors.
                        mView.onError(new Exception("request failed"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(final Call<ResponseBody> call, final Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Retrofit's Throwable is passed to the view unchanged.
            mView.onError(t);
        }

    };

    private final DeviceReqDetailContract.Model mModel = new DeviceReqDetailModel();

    @Override
    public void getDetailById(final String supplyDemandId) {
        if (!isViewAttached()) {
            return;
        }
        // Paired with hideLoading, which both callback methods call once the view is still
        // attached.
        mView.showLoading();
        mModel.getDetailById(supplyDemandId).enqueue(mCallback);
    }
}
