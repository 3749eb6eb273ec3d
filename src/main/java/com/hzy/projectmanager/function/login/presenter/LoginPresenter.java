/*
 * Posts phone and password as a JSON LoginRequestBean through LoginModel and handles the reply on
 * Retrofit's callback. A reply counts only when the body parses and has content besides the
 * success flag. The view is then told with false for isNeedUpdate. Every other outcome, including
 * a null body or a read error, ends in the same failure message.
 */
package com.hzy.projectmanager.function.login.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.login.contract.LoginContract;
import com.hzy.projectmanager.function.login.model.LoginModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录资讯平台：登录成功（success为"0"）后保存tokenId，交给View
 */
public class LoginPresenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter {

    private final LoginContract.Model mModel;

    public LoginPresenter() {
        this.mModel = new LoginModel();
    }

    @Override
    public void loginInformation(String phone, String password) {
        String json = new Gson().toJson(new LoginRequestBean(phone, password));
        // The body is typed as UTF-8 JSON to match the serialized request.
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.loginInformationRequest(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                // A null body, which Retrofit gives for a non-2xx response, skips parsing and
                // falls through to the failure message.
                if (body != null) {
                    try {
                        // body.string() reads the whole body once; an IOException there is printed
                        // and also falls through to failure.
                        LoginResultBean resBean = GsonParse.parseJson(body.string(), new TypeToken<LoginResultBean>() {
                        }.getType());
                        if (resBean != null && "0".equals(resBean.getSuccess()) && resBean.getContent() != null) {
                            SPUtils.getInstance().put("information_tokenId", resBean.getContent().getTokenId());
                            mView.onSuccess(false);
                            // Returning here keeps the failure call below from also running after
                            // success.
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                mView.onFailure("登录失败");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                // Network failures forward the throwable's message, which may be null.
                mView.onFailure(t.getMessage());
            }
        });
    }
}
