/*
 * Runs three server queries for bidding and purchase listings: a paged tender list, a paged
 * winning-bid list, and a tender detail that needs a login token first. Each request bean is
 * serialized with Gson into a JSON RequestBody and enqueued on the model, and the callbacks return
 * early when the view has detached. The detail path is a two-step chain: getDetail(String) builds
 * the request, getTokenid logs in with the credentials stored in SPUtils, and only a login reply
 * with success "0" calls getDetail(tokenId, bean) with the returned token. Both list requests ask
 * for 10 rows per page.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingBean;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingRequestBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseDetailBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseDetailRequestBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseListResultBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseRequestBean;
import com.hzy.projectmanager.information.materials.contract.BidInvitingPurchasingContract;
import com.hzy.projectmanager.information.materials.model.BidInvitingPurchasingModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidInvitingPurchasingPresenter extends BaseMvpPresenter<BidInvitingPurchasingContract.View>
        implements BidInvitingPurchasingContract.Presenter {

    /**
     * Created once per presenter; every request method enqueues its call on this model.
     */
    private final BidInvitingPurchasingContract.Model mModel = new BidInvitingPurchasingModel();

    /**
     * One callback instance serves every getData call, so it keeps no per-request state. It hides
     * the loading indicator on any completed call while the view is attached.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // With an empty body the view gets no result callback; only an IOException from
            // reading the body reaches onError.
            if (body != null) {
                try {
                    InfoResultInfo<BidInvitingPurchasingBean> result = GsonParse.parseJson(
                            body.string(), new TypeToken<InfoResultInfo<BidInvitingPurchasingBean>>() {
                            }.getType());
                    // Content is delivered only when success is "0"; any other reply calls neither
                    // onSuccess nor onError.
                    if (result != null && "0".equals(result.getSuccess())) {
                        mView.onSuccess(result.getContent());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, final Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getData(String title, String status, String keyword, int pageNumber,
                        int sortFlag) {
        if (!isViewAttached()) {
            return;
        }
        BidInvitingPurchasingRequestBean bean = new BidInvitingPurchasingRequestBean();
        bean.setTitle(title);
        bean.setKeyword(title);
        bean.setStatus(status);
        bean.setPageNumber(pageNumber);
        // The page size is fixed at 10, and pageNumber selects which page the server returns.
        bean.setPageSize(10);
        bean.setSortFlag(sortFlag);
        // Gson turns the bean's fields into the JSON request body; with a default Gson instance,
        // null fields are left out of the JSON.
        String json = new Gson().toJson(bean);
        // The body is sent with a JSON content type in UTF-8.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.getData(body).enqueue(mCallback);
    }

    /**
     * 中标查询列表
     */
    @Override
    public void getPurchaseList(String province, String tenderStatus,
                                String tenderMethod, String tenderType,
                                int pageNumber, String searchKey, String searchAddName) {
        if (!isViewAttached()) {
            return;
        }
        BidPurchaseRequestBean bean = new BidPurchaseRequestBean();
        bean.setProvince(province);
        bean.setTenderStatus(tenderStatus);
        bean.setTenderMethod(tenderMethod);
        bean.setTenderType(tenderType);
        bean.setPageNumber(pageNumber);
        bean.setPageSize(10);
        bean.setSearchKey(searchKey);
        bean.setSearchAddName(searchAddName);
        // Serialized in the same way as getData, then sent on its own one-off callback instead of
        // the shared one.
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.getPurchaseList(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();

                if (responseBody != null) {
                    try {
                        InfoResultInfo<BidPurchaseListResultBean> result = GsonParse.parseJson(
                                responseBody.string(), new TypeToken<InfoResultInfo<BidPurchaseListResultBean>>() {
                                }.getType());
                        // A reply other than success "0", or a null parse result, still calls
                        // onGetPurchaseList, but with null, so the view must accept a null list.
                        if (result != null && "0".equals(result.getSuccess())) {
                            mView.onGetPurchaseList(result.getContent());
                        } else {
                            mView.onGetPurchaseList(null);
                        }
                    } catch (Exception e) {
                        // A parse or read exception is only printed, and the view gets no
                        // callback.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * 中标招标详情
     */
    @Override
    public void getDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        // The tender id is stored in the request bean now, but the request itself waits for a
        // login token from getTokenid.
        BidPurchaseDetailRequestBean bean = new BidPurchaseDetailRequestBean();
        bean.setTenderId(id);
        getTokenid(bean);
    }


    private void getTokenid(BidPurchaseDetailRequestBean requestBean) {
        // Credentials are read from SPUtils under these two keys, and a new login runs for each
        // detail request; no token is kept between calls.
        String username = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        try {
            LoginRequestBean requestbean = new LoginRequestBean(username, password);
            String json = new Gson().toJson(requestbean);
            RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
            // First step of the chain: only a successful login reply goes on to the detail
            // request.
            mModel.loginInformationRequest(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            LoginResultBean resultBean = GsonParse.parseJson(
                                    responseBody.string(), new TypeToken<LoginResultBean>() {
                                    }.getType());
                            if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                                // The token from the login content is passed to the second step.
                                // The loading indicator is left as it is here, because the detail
                                // callback hides it when it finishes.
                                String tokenId = resultBean.getContent().getTokenId();
                                getDetail(tokenId, requestBean);
                            } else {
                                // Any login reply whose success is not "0" is reported to the view
                                // as a credentials error.
                                mView.hideLoading();
                                mView.onFailed("用户名密码错误");
                            }
                        } catch (IOException e) {
                            mView.hideLoading();
                            mView.onFailed("无法连接服务器");
                            e.printStackTrace();
                        }

                    } else {
                        mView.hideLoading();
                        mView.onFailed("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }

    }

    /**
     * Second step of the detail chain: it serializes the bean and sends it with the token through
     * the model's getDetail.
     */
    public void getDetail(String tokenId, BidPurchaseDetailRequestBean bean) {
        if (!isViewAttached()) {
            return;
        }
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.getDetail(tokenId, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        // This reply is parsed straight into BidPurchaseDetailBean, without the
                        // InfoResultInfo wrapper or a success check, so any non-null parse result
                        // is shown.
                        BidPurchaseDetailBean result = GsonParse.parseJson(
                                responseBody.string(), new TypeToken<BidPurchaseDetailBean>() {
                                }.getType());
                        if (result != null) {
                            mView.onGetDetail(result);
                        }
                    } catch (Exception e) {
                        // Parse failures are only printed; the indicator has already been hidden
                        // above.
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
                mView.onFailed("服务器连接失败");
            }
        });
    }


}
