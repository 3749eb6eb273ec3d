/*
 * Loads a classification list for a given code and passes the parsed result to one of three view
 * callbacks. The three public methods send the same model request and parse the reply the same
 * way. They differ only in which callback receives the PriceTypeChooseBean. Each method shows
 * loading and enqueues the call. When the reply arrives, the callback checks that the view is
 * still attached, hides loading, reads the body as a string and parses it with GsonParse. Read or
 * parse errors and transport failures all end in onFailed with the same fixed message.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;
import com.hzy.projectmanager.information.materials.contract.MaterialsClassifyChooseContract;
import com.hzy.projectmanager.information.materials.model.MaterialsClassifyChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialsClassifyChoosePresenter extends BaseMvpPresenter<MaterialsClassifyChooseContract.View> implements MaterialsClassifyChooseContract.Presenter {
    /**
     * Created once in the constructor and used by all three methods; each method enqueues the Call
     * the model returns for the given code.
     */
    private final MaterialsClassifyChooseContract.Model mModel;

    public MaterialsClassifyChoosePresenter() {
        mModel = new MaterialsClassifyChooseModel();
    }

    /**
     * Shows loading and enqueues the request. The callback runs later, so the view is checked
     * again before it is touched.
     */
    @Override
    public void getClassifyList(String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        mModel.getClassifyList(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Checked again because the view can detach while the request is in flight; a
                // detached view gets no callbacks.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                // Retrofit leaves body() null for a non-2xx reply, so in that case loading is
                // hidden but no further callback follows.
                if (responseBody != null) {
                    String data = null;
                    try {
                        // string() reads the whole body. Its IOException and any parse exception
                        // land in the catch below and become onFailed.
                        data = responseBody.string();
                        PriceTypeChooseBean result = GsonParse.parseJson(data, new TypeToken<PriceTypeChooseBean>() {
                        }.getType());
                        mView.onGetClassifyList(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("服务器连接失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // onFailure covers transport errors such as no connection or a timeout, where
                // there is no response at all.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Same request and parsing as getClassifyList; only the callback differs, so the view can tell
     * which call a reply belongs to.
     */
    @Override
    public void getClassifyForTwo(String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        mModel.getClassifyList(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String data = null;
                    try {
                        data = responseBody.string();
                        PriceTypeChooseBean result = GsonParse.parseJson(data, new TypeToken<PriceTypeChooseBean>() {
                        }.getType());
                        mView.onGetClassifyForTwo(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("服务器连接失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Same request and parsing again, with the result delivered to onGetClassifyForThree.
     */
    @Override
    public void getClassifyForThree(String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        mModel.getClassifyList(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String data = null;
                    try {
                        data = responseBody.string();
                        PriceTypeChooseBean result = GsonParse.parseJson(data, new TypeToken<PriceTypeChooseBean>() {
                        }.getType());
                        mView.onGetClassifyForThree(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("服务器连接失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }
}
