/*
 * Loads the saved address list in two asynchronous steps: a login with stored credentials to
 * obtain a token, then a list request sent with that token. getAddressList only checks the view
 * and starts getTokenID, whose success path calls getAddressListForResult. The list reaches the
 * view through onSuccess; login, network or parse problems reach it through onFail with a fixed
 * message. Each callback returns early if the view has been detached meanwhile.
 */
package com.hzy.projectmanager.information.shopping.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.shopping.bean.AddressListRequestBean;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;
import com.hzy.projectmanager.information.shopping.contract.AddressManageContract;
import com.hzy.projectmanager.information.shopping.model.AddressManageModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressManagePresenter extends BaseMvpPresenter<AddressManageContract.View> implements
        AddressManageContract.Presenter {
    /**
     * Built in the constructor; it supplies unexecuted calls that this presenter enqueues.
     */
    private final AddressManageContract.Model mModel;

    public AddressManagePresenter() {
        this.mModel = new AddressManageModel();
    }

    @Override
    public void getAddressList() {
        // Stops before any request when no view is attached, which is why getTokenID can call
        // mView.showLoading without checking.
        if (!isViewAttached()) {
            return;
        }
        // No token is kept between loads, so each call performs a fresh login first.
        getTokenID();
    }


    /**
     * Sends the fixed value "00", the same literal AddressAddPresenter uses as the address type
     * when saving.
     */
    private void getAddressListForResult(String tokenId) {

        final AddressListRequestBean requestBean = new AddressListRequestBean("00");
        final String json = new Gson().toJson(requestBean);

        // The bean is serialized with Gson and sent as a UTF-8 JSON body together with the token.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.getAddressList(tokenId,requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Hides loading again after the list request returns; the login step has already
                // hidden it once.
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // string() consumes and closes the response body, so it is read exactly
                        // once here.
                        String data = body.string();
                        Type type = new TypeToken<AddressManageBean>() {
                        }.getType();
                        AddressManageBean responseBean = GsonParse.parseJson(data, type);
                        // Success reaches the view with data; a non-"0" code, a null parse or an
                        // exception reaches it as a failure.
                        if (responseBean != null) {
                            String success = responseBean.getSuccess();
                            if ("0".equals(success)) {
                                // Throws if the content wrapper is null; the catch below reports
                                // it.
                                List<AddressManageBean.ContentBeanX.ContentBean> contentBean =responseBean.getContent().getContent();
                                mView.onSuccess(contentBean);
                            } else {
                                mView.onFail("获取地址列表失败");
                            }
                        } else {
                            mView.onFail("获取地址列表失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("获取地址列表失败");
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // A network failure on the list request gets a connection-failure message,
                // distinct from the list-failure message used for bad responses.
                mView.onFail("服务器连接失败");
            }
        });
    }


    private void getTokenID() {

        // Reads the stored phone and password under the same keys the add and delete flow uses.
        final String account = SPUtils.getInstance().getString("information_phone");
        final String password = SPUtils.getInstance().getString("information_password");

        try {
            // Loading is shown before login and hidden by whichever login callback runs.
            mView.showLoading();
            LoginRequestBean loginRequestBean = new LoginRequestBean(account, password);
            String json = new Gson().toJson(loginRequestBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mModel.loginInformationRequest(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String data = body.string();
                            Type type = new TypeToken<LoginResultBean>() {
                            }.getType();

                            LoginResultBean loginResultBean = GsonParse.parseJson(data, type);

                            // The token is used only when parsing succeeds and the code is "0";
                            // otherwise the view gets the wrong-credentials message.
                            if (loginResultBean != null && "0".equals(loginResultBean.getSuccess())) {
                                String tokenId = loginResultBean.getContent().getTokenId();
                                getAddressListForResult(tokenId);

                            } else {
                                mView.onFail("用户名密码错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is reported as being unable to reach the server.
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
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
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the login request, before any
            // callback exists; the attach check guards the report.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    }
}
