/*
 * Saves, edits and deletes a shipping address by chaining two asynchronous requests: a login with
 * stored credentials to get a token, then the address request carrying that token. save and delete
 * only build a request bean and hand it to getTokenId, which shows loading, logs in, and on
 * success picks send, modify or deleteForResult. Every callback checks that the view is still
 * attached before touching it, because responses can arrive after the screen has gone. Results
 * reach the view as onSuccess, onDeleteSuccess or onFail.
 */
package com.hzy.projectmanager.information.shopping.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.shopping.bean.AddressAddBean;
import com.hzy.projectmanager.information.shopping.bean.AddressAddRequestBean;
import com.hzy.projectmanager.information.shopping.bean.AddressDeleteRequestBean;
import com.hzy.projectmanager.information.shopping.contract.AddressAddContract;
import com.hzy.projectmanager.information.shopping.model.AddressAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressAddPresenter extends BaseMvpPresenter<AddressAddContract.View> implements
        AddressAddContract.Presenter {
    /**
     * Created once in the constructor and used for all four requests; it only builds calls, and
     * this presenter enqueues them.
     */
    private final AddressAddContract.Model mModel;

    public AddressAddPresenter() {
        this.mModel = new AddressAddModel();
    }


    @Override
    public void save(String id, String name, String mobile, String zipno, String province, String city, String county, String detailedAddress) {

        // Returns silently when no view is attached, so getTokenId can call mView.showLoading
        // without its own check.
        if (!isViewAttached()) {
            return;
        }
        try {
            final AddressAddRequestBean requestBean = new AddressAddRequestBean();
            // The address type, default flag and empty types value are fixed here; only the eight
            // parameters vary between calls.
            requestBean.setAddrType("00");
            requestBean.setId(id);
            requestBean.setName(name);
            requestBean.setMobile(mobile);
            requestBean.setProvince(province);
            requestBean.setCity(city);
            requestBean.setCounty(county);
            requestBean.setDetailedAddress(detailedAddress);
            requestBean.setIsDefault("1");
            requestBean.setTypes("");
            requestBean.setZipNo(zipno);

            // The id set above decides the path after login: an empty or null id creates a new
            // address, any other id edits that one.
            getTokenId(requestBean,null);

        } catch (Exception e) {
            Log.d("", "package data error!");
        }

    }


    /**
     * Sends a new address after login; the bean is serialized with Gson into a UTF-8 JSON body.
     */
    private void send(String tokenId,AddressAddRequestBean requestBean) {

        final String json = new Gson().toJson(requestBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.save(tokenId,requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The view may have been detached while the request was in flight; returning early
                // avoids calling into a view that is gone.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // string() reads the whole body and closes it, so the body can be read
                        // only once.
                        String data = body.string();
                        Type type = new TypeToken<AddressAddBean>() {
                        }.getType();
                        AddressAddBean responseBean = GsonParse.parseJson(data, type);
                        if (responseBean != null) {
                            String success = responseBean.getSuccess();
                            // Only a success code of "0" counts as saved; any other code passes
                            // the server's own message to onFail.
                            if ("0".equals(success)) {
                                mView.onSuccess();
                            } else {
                                mView.onFail(responseBean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A read or parse error is reported to the view as a connection failure
                        // rather than thrown out of the callback.
                        e.printStackTrace();
                        mView.onFail("服务器连接失败");
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }

    /**
     * Same request and response handling as send, but goes through the model's modify call;
     * reached only when the bean carries a non-empty id.
     */
    private void modify(String tokenId,AddressAddRequestBean requestBean) {

        final String json = new Gson().toJson(requestBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.modify(tokenId,requestBody).enqueue(new Callback<ResponseBody>() {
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
                        Type type = new TypeToken<AddressAddBean>() {
                        }.getType();
                        AddressAddBean responseBean = GsonParse.parseJson(data, type);
                        if (responseBean != null) {
                            String success = responseBean.getSuccess();
                            // Editing reports the same onSuccess as creating, so the view cannot
                            // tell the two apart from the callback alone.
                            if ("0".equals(success)) {
                                mView.onSuccess();
                            } else {
                                mView.onFail(responseBean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("服务器连接失败");
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }

    @Override
    public void delete(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Only the id goes into the delete request; the add bean passed to getTokenId is null,
            // so only the delete branch runs after login.
            final AddressDeleteRequestBean requestBean = new AddressDeleteRequestBean(id);
            getTokenId(null,requestBean);
        } catch (Exception e) {
            Log.d("", "package data error!");
        }

    }

    /**
     * Deletes by id after login and answers with onDeleteSuccess instead of onSuccess, so the view
     * can react to a removal separately.
     */
    private void deleteForResult(String tokenId,AddressDeleteRequestBean requestBean) {

        final String json = new Gson().toJson(requestBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.delete(tokenId,requestBody).enqueue(new Callback<ResponseBody>() {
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
                        // The delete response is read into the same AddressAddBean type as save
                        // and modify, using its success code and message.
                        Type type = new TypeToken<AddressAddBean>() {
                        }.getType();
                        AddressAddBean responseBean = GsonParse.parseJson(data, type);
                        if (responseBean != null) {
                            String success = responseBean.getSuccess();
                            if ("0".equals(success)) {
                                mView.onDeleteSuccess();
                            } else {
                                mView.onFail(responseBean.getMessage());
                            }
                        }
                    } catch (Exception e) {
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
                mView.onFail("服务器连接失败");
            }
        });
    }

    /**
     * Callers pass exactly one non-null bean: save passes only the add bean, delete only the
     * delete bean, and that bean picks the follow-up request.
     */
    private void getTokenId(AddressAddRequestBean requestBean,AddressDeleteRequestBean deleteRequestBean) {
        // Credentials are read from SPUtils under two fixed keys on each call, so the latest
        // stored values are used for every login.
        final String account = SPUtils.getInstance().getString("information_phone");
        final String password = SPUtils.getInstance().getString("information_password");

        try {
            // Loading is shown before the login and hidden when its response arrives, ahead of
            // starting the address request.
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

                            // A null parse or any code other than "0" is reported to the view as a
                            // wrong user name or password.
                            if (loginResultBean != null && "0".equals(loginResultBean.getSuccess())) {
                                // Each operation logs in again and uses the fresh token at once;
                                // the token is not stored on the presenter.
                                String tokenId = loginResultBean.getContent().getTokenId();

                                if(requestBean!=null){
                                    // TextUtils.isEmpty is true for both null and "", so an id of
                                    // "" goes to send while an id of "12" goes to modify.
                                    if(TextUtils.isEmpty(requestBean.getId())){
                                        send(tokenId,requestBean);
                                    }else{
                                        modify(tokenId,requestBean);
                                    }
                                }
                                if(deleteRequestBean!=null){
                                    deleteForResult(tokenId,deleteRequestBean);
                                }

                            } else {
                              mView.onFail("用户名密码错误");
                            }
                        } catch (IOException e) {
                            // Handles a failed body read, reporting it as being unable to reach
                            // the server.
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
            // Handles exceptions thrown while the login request is built or enqueued, before any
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
