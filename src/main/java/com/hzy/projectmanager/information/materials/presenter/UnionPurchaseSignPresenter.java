/*
 * Submits a joint-purchase sign-up form. The form fields are packed into a bean, then the
 * presenter logs in with the phone and password stored in shared preferences to get a token, and
 * only then posts the bean as JSON with that token. Both requests run asynchronously, and the
 * second is started only from inside the first one's success callback, so the order is fixed:
 * login, then submit. Each callback checks that the view is still attached before touching it. The
 * view's loading indicator is shown at the start and hidden on the failure paths and when the
 * submit reply arrives.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.UnionPurchaseSignBean;
import com.hzy.projectmanager.information.materials.contract.UnionPurchaseSignContract;
import com.hzy.projectmanager.information.materials.model.UnionPurchaseSignModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionPurchaseSignPresenter extends BaseMvpPresenter<UnionPurchaseSignContract.View>
    implements UnionPurchaseSignContract.Presenter {

    /**
     * Created once in the constructor; it supplies the Retrofit calls for both the login request
     * and the sign-up request.
     */
    private final UnionPurchaseSignContract.Model mModel;


    public UnionPurchaseSignPresenter() {
        mModel = new UnionPurchaseSignModel();
    }


    @Override
    public void send(String bussId, String enterName, String companyName, String procurementNumber, String contacts, String contactsPhone) {
        // With no view attached the method returns at once, so no request is built or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        UnionPurchaseSignBean goodsBean = new UnionPurchaseSignBean();
        goodsBean.setBussId(bussId);
        goodsBean.setEnterName(enterName);
        goodsBean.setCompanyName(companyName);
        goodsBean.setProcurementNumber(procurementNumber);
        goodsBean.setContacts(contacts);
        goodsBean.setContactsPhone(contactsPhone);
        // Nothing is sent here; the bean is only submitted after a token comes back from the login
        // call.
        getTokenid(goodsBean);
    }

    // Logs in with the stored information account to get a token, then submits the sign-up.
    private void getTokenid(UnionPurchaseSignBean goodsBean) {
        // The stored account credentials are read fresh on every submission and sent as the login
        // request body.
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        // The try only covers building and enqueuing the call; callbacks run later, so exceptions
        // thrown inside them never reach the outer catch.
        try {
            mView.showLoading();
            LoginRequestBean loginRequestBean = new LoginRequestBean(phone, password);
            Gson gson = new Gson();
            String gsonString = gson.toJson(loginRequestBean);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, gsonString);
            mModel.loginInformationRequest(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A reply can arrive after the screen has gone, so returning here skips every
                    // view call.
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody result = response.body();
                    if (result != null) {
                        try {
                            // The body stream can be read only once, and reading it may throw the
                            // IOException handled below.
                            LoginResultBean loginResultBean = (LoginResultBean) GsonParse.parseJson(result.string(), new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Login counts as successful only when the parsed result is non-null
                            // and its success field is exactly "0". Any other value is reported as
                            // a credentials failure.
                            if (loginResultBean != null &&
                                "0".equals(loginResultBean.getSuccess())) {
                                String tokenId = loginResultBean.getContent().getTokenId();
                                // The loading indicator is left showing here; it is hidden when
                                // the sign-up reply arrives in save.
                                save(goodsBean, tokenId);
                            } else {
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
     * Sends the sign-up bean with the token from login. The bean is turned into JSON by Gson from
     * its fields.
     */
    private void save(UnionPurchaseSignBean goodsBean, String tokenId) {
        Gson gson = new Gson();
        String gsonString = gson.toJson(goodsBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, gsonString);
        mModel.send(tokenId, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden before the body is parsed, so every outcome of a delivered
                // reply clears it.
                mView.hideLoading();
                ResponseBody result = response.body();
                if (result != null) {
                    try {
                        // The reply is parsed into PriceComparisonSuccessBean. As with login, only
                        // a success field of "0" counts as success, and the whole parsed bean is
                        // then handed to the view.
                        PriceComparisonSuccessBean priceComparisonSuccessBean = (PriceComparisonSuccessBean) GsonParse.parseJson(result.string(), new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType());
                        if (priceComparisonSuccessBean!=null &&
                           "0".equals(priceComparisonSuccessBean.getSuccess())){
                            mView.onSuccess(priceComparisonSuccessBean);
                        } else {
                            mView.onFailed("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("系统异常");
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
