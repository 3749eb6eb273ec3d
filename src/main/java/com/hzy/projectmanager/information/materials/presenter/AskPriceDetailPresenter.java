/*
 * Loads two kinds of ask-price detail and bumps a visit counter by enqueuing the model's Retrofit
 * calls, which report back asynchronously on a Callback. Every method and every callback first
 * checks isViewAttached, so nothing reaches mView once the view has detached. A response body is
 * read with string(), parsed by GsonParse into an InfoResultInfo wrapper, and delivered only when
 * its success field is the string "0". Only the product-detail path shows and hides the loading
 * indicator; the buyer-detail and visitor paths run without it.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.materials.bean.AskPriceBuyerDetailBean;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;
import com.hzy.projectmanager.information.materials.contract.AskPriceDetailContract;
import com.hzy.projectmanager.information.materials.model.AskPriceDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskPriceDetailPresenter extends BaseMvpPresenter<AskPriceDetailContract.View>
        implements AskPriceDetailContract.Presenter {

    /**
     * Created once per presenter; it supplies the Call objects that each method below enqueues.
     */
    private final AskPriceDetailContract.Model mModel = new AskPriceDetailModel();

    /**
     * 自营询价详情
     */
    @Override
    public void getDetailForProduct(String productId) {
        // With no view attached, no request is sent at all.
        if (!isViewAttached()) {
            return;
        }
        // Shown before enqueueing and hidden again in both onResponse and onFailure, so a finished
        // call always clears it while the view is still attached.
        mView.showLoading();
        mModel.getDetailForProduct(productId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The callback runs after the network round trip, when the view may already have
                // detached, so the check is repeated here.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // The body is consumed by string() and can be read only once, so it is parsed in a
                // single pass.
                ResponseBody body = response.body();
                try {
                    if (body != null) {
                        InfoResultInfo<AskPriceDetailBean> result = GsonParse.parseJson(
                                body.string(), new TypeToken<InfoResultInfo<AskPriceDetailBean>>() {
                                }.getType());
                        // Content reaches the view only when success equals "0"; a null result or
                        // any other success value calls neither onSuccess nor onfailed.
                        if (result != null && "0".equals(result.getSuccess())) {
                            mView.onSuccess(result.getContent());
                        }
                    } else {
                        // A null body, for example from a non-2xx response, is reported as a
                        // failure. Parse exceptions are reported as a failure too.
                        mView.onfailed("获取失败数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onfailed("获取失败数据");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // A transport failure, such as no connection or a timeout, gets its own message,
                // distinct from the empty-body and parse failures above.
                mView.onfailed("服务器连接失败");
            }
        });
    }


    /**
     * 系统询价询价详情
     */
    @Override
    public void getDetailForBuyer(String buyerId) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getDetailForProduct, this path neither shows nor hides a loading indicator.
        mModel.getDetailForBuyer(buyerId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                try {
                    if (body != null) {
                        InfoResultInfo<AskPriceBuyerDetailBean> result = GsonParse.parseJson(
                                body.string(), new TypeToken<InfoResultInfo<AskPriceBuyerDetailBean>>() {
                                }.getType());
                        if (result != null && "0".equals(result.getSuccess())) {
                            // Buyer content is an AskPriceBuyerDetailBean and goes to its own view
                            // callback, onSuccessForBuyer.
                            mView.onSuccessForBuyer(result.getContent());
                        }
                    } else {
                        mView.onfailed("获取失败数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onfailed("获取失败数据");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.onfailed("服务器连接失败");
            }
        });
    }

    /**
     * 浏览量+1
     */
    @Override
    public void addVisitorsNumber(String id) {
        if (!isViewAttached()) {
            return;
        }
        // The parsed reply is not passed to the view; only an empty body or a transport failure
        // reports to it.
        mModel.addVisitorsNumber(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                try {
                    if (body != null) {
                        InfoResultInfo<AskPriceBuyerDetailBean> result = GsonParse.parseJson(
                                body.string(), new TypeToken<InfoResultInfo<AskPriceBuyerDetailBean>>() {
                                }.getType());
                    } else {
                        mView.onfailed("获取失败数据");
                    }
                } catch (Exception e) {
                    // A parse exception here is only printed, and the view gets no callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.onfailed("服务器连接失败");
            }
        });
    }
}
