/*
 * Logs in to the information service with a phone number and password read from shared
 * preferences, then uses the returned tokenId to run a query and passes a successful
 * InformationBean to the view through onSubmit. isSubmit starts that chain: getTokenId posts a
 * JSON login body through the model, and its success callback calls query. Each Retrofit callback
 * checks isViewAttached before touching mView, because the view may detach while a request is
 * still running. updateToken separately registers the device push token with a form post.
 * autoLogin hands project loading to a separate ProjectPresenter.
 */
package com.hzy.projectmanager.information.main.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.main.InformationBean;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.information.main.contract.InformationContract;
import com.hzy.projectmanager.information.main.model.InformationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationPresenter extends BaseMvpPresenter<InformationContract.View> {

    /**
     * Builds the Retrofit calls for both login and query. It is created once in the constructor
     * and shared by the two steps of the chain.
     */
    private final InformationContract.Model mModel;
    private boolean getMsgIng = false;

    public InformationPresenter() {
        this.mModel = new InformationModel();
    }

    /**
     * Does nothing when no view is attached. Otherwise it starts the login-then-query chain. The
     * later steps hide loading on most failure paths, but this method does not show it.
     */
    public void isSubmit(){
        if (!isViewAttached()) {
            return;
        }

        getTokenId();
    }

    /**
     * Uses a new ProjectPresenter that is never attached to this presenter's view, so any result
     * is handled inside that presenter.
     */
    public void autoLogin(){
        getProjectList();
    }

    /**
     * 上传推送token
     */
    public void updateToken() {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty push token skips registration entirely, and no request is sent.
        String pushToken = PushUtil.getPushToken();
        if (pushToken != null && !"".equals(pushToken)) {
            // The initial capacity of 3 matches the three keys put below: user id, phone model and
            // push token.
            Map<String, Object> params = new HashMap<>(3);
            params.put("userId", OauthHelper.getInstance().getUserId());
            params.put("model", PushUtil.getPhoneMode());
            params.put("modelId", pushToken);

            HZYBaseRequest.getInstance()
                    .post(mView, false)
                    .form("api/huizhuyun-support/client/push-service/regist", params, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            // Only a successful response is logged. A null or unsuccessful one is
                            // ignored without any message.
                            if (responseBean != null) {
                                if (responseBean.isSuccess()) {
                                    LUtils.i("推送id上传成功");
                                }
                            }
                        }

                        @Override
                        public boolean onError(Throwable e, int errorCode) {
                            return false;
                        }
                    });
        }
    }

    private void getProjectList(){
        ProjectPresenter projectPresenter = new ProjectPresenter();
        projectPresenter.getProjectList(false);
    }

    /**
     * 使用tokenId查询
     */
    private void query(String tokenId){
        // enqueue runs the call asynchronously. Both callbacks below fire later, after this method
        // has already returned.
        Call<ResponseBody> call = mModel.send(tokenId);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }

                // Loading is hidden before parsing, so it disappears even when the body is missing
                // or parsing fails.
                mView.hideLoading();
                // Retrofit returns a null body for an unsuccessful HTTP status, so that case falls
                // through silently.
                ResponseBody responseBody = response.body();
                if (responseBody != null) {

                    try {
                        // string() reads the whole body, and an OkHttp body can be consumed only
                        // once.
                        InformationBean resBean = GsonParse.parseJson(responseBody.string(),
                                new TypeToken<InformationBean>() {}.getType());
                        if (resBean != null) {
                            // Only a success value of "0" reaches the view. Any other value is
                            // dropped without telling the user.
                            if ("0".equals(resBean.getSuccess())) {
                                mView.onSubmit(resBean);
                            }
                        }
                    } catch (Exception e) {
                        // A read or parse failure is only printed, and the view gets no error
                        // callback.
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

    /**
     * 获取tokenId
     */
    private void getTokenId(){
        // Both credentials come from shared preferences, so isSubmit relies on them having been
        // stored before it is called.
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");

        try {
            LoginRequestBean loginRequestBean = new LoginRequestBean(phone,password);
            String json = new Gson().toJson(loginRequestBean);
            // Serialises the login bean as a JSON request body with UTF-8 charset.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Call<ResponseBody> call = mModel.loginInformationRequest(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (!isViewAttached()) {
                        return;
                    }

                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {

                        try {
                            LoginResultBean resBean = GsonParse.parseJson(responseBody.string(),
                                    new TypeToken<LoginResultBean>() {}.getType());
                            if (resBean != null) {
                                // The query runs only after a login whose success field is "0";
                                // any other result hides loading.
                                if ("0".equals(resBean.getSuccess())) {
                                    String tokenId = resBean.getContent().getTokenId();
                                    //调取查询接口
                                    query(tokenId);
                                } else {
                                    mView.hideLoading();
                                }
                            } else {
                                mView.hideLoading();
                            }
                        } catch (IOException e) {
                            if (!isViewAttached()) {
                                return;
                            }
                            mView.hideLoading();
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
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
        } catch (Exception e) {
            // Catches failures thrown synchronously while building the body or the call, before
            // any request is queued.
            e.printStackTrace();

            if (!isViewAttached()) {
                return;
            }

            mView.hideLoading();
        }
    }
}
