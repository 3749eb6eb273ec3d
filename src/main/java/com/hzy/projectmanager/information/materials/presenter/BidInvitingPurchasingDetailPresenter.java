/*
 * Loads one bidding or purchasing record. getDetail shows the loading indicator, asks
 * BidInvitingPurchasingDetailModel for the call and enqueues it with one callback object shared by
 * every request. The callback hides loading, unwraps an InfoResultInfo envelope and passes only
 * its content to onSuccess when success is "0". Network failures and body read errors reach the
 * view through onError.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingDetailBean;
import com.hzy.projectmanager.information.materials.contract.BidInvitingPurchasingDetailContract;
import com.hzy.projectmanager.information.materials.model.BidInvitingPurchasingDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 竞价、采购 详情 presenter
 */

public class BidInvitingPurchasingDetailPresenter extends BaseMvpPresenter<BidInvitingPurchasingDetailContract.View>
                               implements BidInvitingPurchasingDetailContract.Presenter {
    /**
     * One Callback instance is kept and reused, so every getDetail call reports through the same
     * code. It reads mView when the reply arrives, not when the request started.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody body = response.body();
            if (body != null) {
                try {
                    InfoResultInfo<BidInvitingPurchasingDetailBean> infoResultInfo = GsonParse.parseJson(
                                 body.string(), new TypeToken<InfoResultInfo<BidInvitingPurchasingDetailBean>>() {}.getType());
                    // A reply with any other success value is dropped silently after loading is
                    // hidden.
                    if (infoResultInfo != null && "0".equals(infoResultInfo.getSuccess())) {
                        mView.onSuccess(infoResultInfo.getContent());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private final BidInvitingPurchasingDetailContract.Model mModel = new BidInvitingPurchasingDetailModel();

    @Override
    public void getDetail(String id) {
        if (!isViewAttached()) return;

        // showLoading is matched by hideLoading in both callback paths, as long as the view is
        // still attached when the reply arrives.
        mView.showLoading();
        mModel.getDetail(id).enqueue(mCallback);
    }
}
