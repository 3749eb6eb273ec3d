/*
 * Loads goods classification lists by parent id for three levels of a category picker. The three
 * public methods send the same model request, getClassifyList(pid). They differ only in which view
 * callback receives the parsed PriceTypeChooseBean, so the view can tell which level's list came
 * back. Each one shows loading before the request and hides it when the request finishes. A null
 * body, a parse exception and a network failure all report the same "服务器连接失败" message through
 * onFailed.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;
import com.hzy.projectmanager.information.materials.contract.EasyGoodsTypeContract;
import com.hzy.projectmanager.information.materials.model.EasyGoodsTypeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EasyGoodsTypePresenter extends BaseMvpPresenter<EasyGoodsTypeContract.View> implements EasyGoodsTypeContract.Presenter {

    /**
     * Created once in the constructor and shared by all three level lookups.
     */
    private final EasyGoodsTypeContract.Model mModel;

    public EasyGoodsTypePresenter() {
        mModel = new EasyGoodsTypeModel();
    }

    /**
     * Gets the first-level list; the result goes to onGetClassifyList.
     */
    @Override
    public void getClassifyList(String pid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        mModel.getClassifyList(pid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // The anonymous TypeToken subclass keeps the target type for GsonParse at
                        // runtime.
                        Type type = new TypeToken<PriceTypeChooseBean>() {}.getType();
                        PriceTypeChooseBean bean = GsonParse.parseJson(body.string(), type);
                        // The bean goes to the view without a success-flag check, so a result the
                        // server marks as failed still reaches onGetClassifyList.
                        mView.onGetClassifyList(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("服务器连接失败");
                    }
                } else {
                    // A null body, as Retrofit gives for a non-2xx status, is reported the same
                    // way as a network failure.
                    mView.onFailed("服务器连接失败");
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
     * Same request as getClassifyList; only the callback changes. Each call has its own Callback,
     * so overlapping requests for different levels still reach their own view method.
     */
    @Override
    public void getClassifyForTwo(String pid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        mModel.getClassifyList(pid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        Type type = new TypeToken<PriceTypeChooseBean>() {}.getType();
                        PriceTypeChooseBean bean = GsonParse.parseJson(body.string(), type);
                        mView.onGetClassifyForTwo(bean);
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
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Third-level lookup; the result goes to onGetClassifyForThree, and errors are handled exactly
     * as in the other two levels.
     */
    @Override
    public void getClassifyForThree(String pid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        mModel.getClassifyList(pid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        Type type = new TypeToken<PriceTypeChooseBean>() {}.getType();
                        PriceTypeChooseBean bean = GsonParse.parseJson(body.string(), type);
                        mView.onGetClassifyForThree(bean);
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
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }
}
