/*
 * Loads the price-category list for the attached view. It asks the model for a raw-body call and
 * enqueues it. On success it parses the JSON with Gson into a PriceTypeChooseBean and passes the
 * result to the view. A null body, a parse error or a network failure all reach the view as the
 * same connection-failure message. The loading indicator is shown before the request and hidden in
 * both callbacks.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;
import com.hzy.projectmanager.information.materials.contract.PriceTypeChooseContract;
import com.hzy.projectmanager.information.materials.model.PriceTypeChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PriceTypeChoosePresenter extends BaseMvpPresenter<PriceTypeChooseContract.View> implements PriceTypeChooseContract.Presenter {

    private PriceTypeChooseContract.Model mModel;

    public PriceTypeChoosePresenter() {
        mModel = new PriceTypeChooseModel();
    }

    @Override
    public void getClassifyList(String path) {
        // With no view attached nothing is requested, so the view gets no callback at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        Call<ResponseBody> call = mModel.getClassifyList(path);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The callback runs later, so the view may have detached meanwhile; in that case
                // the result is dropped and the loading indicator is not hidden.
                if (!isViewAttached()) return;
                mView.hideLoading();
                // The body is null for non-2xx responses, so HTTP errors take the failure branch
                // below.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads the stream once; any read or parse exception falls
                        // into the catch and is reported as a connection failure.
                        PriceTypeChooseBean bean = GsonParse.parseJson(body.string(), new TypeToken<PriceTypeChooseBean>() {
                        }.getType());
                        mView.onGetClassifyList(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("服务器连接失败");
                    }
                } else {
                    mView.onFailed("服务器连接失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }
}
