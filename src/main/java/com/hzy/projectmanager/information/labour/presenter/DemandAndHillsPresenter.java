/*
 * Loads the recruitment dictionary and turns each group into spinner lists for the view, and
 * publishes a labour demand in two chained requests. Publishing first logs in again with the phone
 * and password saved in SPUtils to get a tokenId, then posts the demand JSON with that token.
 * getTokenId shows the loading indicator, and the login's failure branches or saveData's callbacks
 * hide it. Every callback runs later, after the request, so each one checks isViewAttached before
 * it touches mView.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.labour.bean.BoonBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDictBean;
import com.hzy.projectmanager.information.labour.bean.PeopleSuccessBean;
import com.hzy.projectmanager.information.labour.contract.DemandAndHillsContract;
import com.hzy.projectmanager.information.labour.model.DemandAndHillsModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemandAndHillsPresenter extends BaseMvpPresenter<DemandAndHillsContract.View> implements DemandAndHillsContract.Presenter {

    /**
     * One model instance supplies every request this presenter enqueues: the dictionary, the login
     * and the demand post.
     */
    private final DemandAndHillsContract.Model mModel = new DemandAndHillsModel();

    @Override
    public void getRecruitDict() {
        if (!isViewAttached()) {
            return;
        }
        mModel.getRecruitDict().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PeopleDictBean resultInfo = GsonParse.parseJson(body.string(), new TypeToken<PeopleDictBean>() {
                        }.getType());
                        // Success is the string "0", and comparing with the literal first means a
                        // null code falls to the else branch instead of throwing.
                        if (resultInfo != null && "0".equals(resultInfo.getSuccess())) {
                            packageDict(resultInfo);
                        } else {
                            if (resultInfo != null) {
                                mView.onFail(resultInfo.getSuccess(), resultInfo.getMessage());
                            }
                        }

                    } catch (Exception e) {
                        // Reached when reading the body or parsing it fails, and reported with
                        // code "-1" like a transport failure.
                        e.printStackTrace();
                        mView.onFail("-1", "服务器连接失败");
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.onFail("-1", "服务器连接失败");
            }
        });
    }

    /**
     * Copies each dictionary group into SpinnerBean(code, name) lists and hands each list to its
     * own view callback in a fixed order: salary, gender, age, education and work time, then the
     * boon list. With null content no callback fires.
     */
    private void packageDict(PeopleDictBean resultInfo) {
        if (!isViewAttached()) {
            return;
        }

        List<SpinnerBean> salarys = new ArrayList<>();
        List<SpinnerBean> gender = new ArrayList<>();
        List<SpinnerBean> age = new ArrayList<>();
        List<SpinnerBean> eduRequire = new ArrayList<>();
        List<SpinnerBean> workToTime = new ArrayList<>();
        if (resultInfo.getContent() != null) {
            for (PeopleDictBean.ContentBean.SalarysBean dict : resultInfo.getContent().getSalarys()) {
                salarys.add(new SpinnerBean(dict.getCode(), dict.getName()));
            }
            mView.onSalarys(salarys);
            for (PeopleDictBean.ContentBean.GenderBean dict : resultInfo.getContent().getGender()) {
                gender.add(new SpinnerBean(dict.getCode(), dict.getName()));
            }
            mView.onGender(gender);
            for (PeopleDictBean.ContentBean.AgeBean dict : resultInfo.getContent().getAge()) {
                age.add(new SpinnerBean(dict.getCode(), dict.getName()));
            }
            mView.onAge(age);
            for (PeopleDictBean.ContentBean.EduRequireBean dict : resultInfo.getContent().getEduRequire()) {
                eduRequire.add(new SpinnerBean(dict.getCode(), dict.getName()));
            }
            mView.onEdus(eduRequire);
            for (PeopleDictBean.ContentBean.WorkToTimeBean dict : resultInfo.getContent().getWorkToTime()) {
                workToTime.add(new SpinnerBean(dict.getCode(), dict.getName()));
            }
            mView.onWorkTime(workToTime);
            // The boon entries already have their own bean type, so they go to the view
            // unconverted.
            List<BoonBean> boon = resultInfo.getContent().getBoon();
            mView.onBoon(boon);
        }
    }

    //发布需求
    @Override
    public void send(PeopleDemandBean bean) {
        // The demand is not posted here; it waits until the login in getTokenId returns a token.
        getTokenId(bean);
    }

    /**
     * Sends the saved credentials as a JSON LoginRequestBean and, on a "0" result, hands the token
     * and the untouched demand bean to saveData.
     */
    private void getTokenId(PeopleDemandBean peopleDemandBean) {
        //读取已保存的登录信息
        String phone = SPUtils.getInstance().getString("information_phone");
        String pwd = SPUtils.getInstance().getString("information_password");

        try {
            // Shown before the request is built so that each failure path below has an indicator
            // to hide.
            mView.showLoading();
            LoginRequestBean requestBean = new LoginRequestBean(phone, pwd);
            Gson gson = new Gson();
            String json = gson.toJson(requestBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            mModel.loginInformationRequest(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            LoginResultBean resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Unlike the other checks, this calls equals on getSuccess(), so a
                            // null success code throws a NullPointerException, which the
                            // catch below reports as a failure.
                            if (resultInfo != null && resultInfo.getSuccess().equals("0")) {//数据加载成功
                                // The loading indicator stays visible here, because saveData's
                                // callbacks close it once the second request finishes.
                                String tokenId = resultInfo.getContent().getTokenId();
                                saveData(tokenId, peopleDemandBean);
                            } else {
                                if (resultInfo != null) {
                                    // A non-"0" login result closes the loading indicator and
                                    // asks the user to log in again.
                                    mView.hideLoading();
                                    mView.onFail(resultInfo.getSuccess(), "请重新登录");
                                }
                            }
                        } catch (Exception e) {
                            mView.hideLoading();
                            mView.onFail("-1", "服务器连接失败");
                            e.printStackTrace();
                        }

                    } else {
                        // A null login body ends the chain with code "-1".
                        mView.hideLoading();
                        mView.onFail("-1", "服务器连接失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // A transport failure on login uses code "1-" and a different message from the
                    // parse-failure branch.
                    mView.onFail("1-", "无法连接服务器");
                }
            });


        } catch (Exception e) {
            // Catches only errors thrown while building or enqueuing the request; errors inside
            // the callbacks happen later and are handled there.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("1-", "无法连接服务器");
        }

    }

    /**
     * Second step of publishing: serializes the demand bean with a new Gson and posts it with the
     * token from the login.
     */
    private void saveData(String tokenId, PeopleDemandBean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mModel.send(tokenId, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Hidden before the body is examined, so every response outcome closes the
                // indicator opened in getTokenId.
                mView.hideLoading();
                final ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PeopleSuccessBean resultInfo = GsonParse.parseJson(body.string(), new TypeToken<PeopleSuccessBean>() {
                        }.getType());
                        if (resultInfo != null && "0".equals(resultInfo.getSuccess())) {
                            // On success the whole PeopleSuccessBean goes to the view, not only
                            // its content.
                            mView.onSuccess(resultInfo);
                        } else {
                            if (resultInfo != null) {
                                mView.onFail(resultInfo.getSuccess(), resultInfo.getMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("-1", "服务器连接失败");
                    }

                } else {
                    mView.onFail("-1", "服务器连接失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("-1", "服务器连接失败");
            }
        });
    }
}
