/*
 * Requests barter-out detail by sending the id straight to BarterOutDetailModel and parsing the
 * asynchronous reply into a BarterOutDetailBean. The view from BaseMvpPresenter is rechecked in
 * both callbacks, so nothing is pushed to a detached screen. Unlike the barter-in presenter, this
 * one checks no success code: any reply that parses into a non-null bean goes to onSuccess.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.materials.bean.BarterOutDetailBean;
import com.hzy.projectmanager.information.materials.contract.BarterOutDetailContract;
import com.hzy.projectmanager.information.materials.model.BarterOutDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads barter-out detail by a plain id string and hands the parsed detail to the view.
 */
public class BarterOutDetailPresenter extends BaseMvpPresenter<BarterOutDetailContract.View> implements BarterOutDetailContract.Presenter {

    private final BarterOutDetailContract.Model mModel = new BarterOutDetailModel();

    @Override
    public void getinfo(String id) {
        // With no view attached, the request is never sent.
        if (!isViewAttached()) {
            return;
        }
        mModel.getinfo(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    // body.string() reads the whole reply at once, and an OkHttp response body
                    // cannot be read a second time.
                    try {
                        BarterOutDetailBean barterOutDetailBean = GsonParse.parseJson(body.string(),
                                new TypeToken<BarterOutDetailBean>() {
                                }.getType());
                        if (barterOutDetailBean != null) {
                            mView.onSuccess(barterOutDetailBean);
                        }
                    } catch (Exception e) {
                        // Read and parse errors are only printed. Loading has already been hidden,
                        // and the view receives no error.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }
}
