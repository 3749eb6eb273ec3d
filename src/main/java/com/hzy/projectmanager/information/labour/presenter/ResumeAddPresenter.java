/*
 * Drives a resume form: it submits an edited resume, loads the signed-in user's own resume, and
 * loads salary and education choices for pickers. Submitting and loading both start by logging in
 * with the phone and password held in SPUtils, and then use the returned token id. getTokenId
 * picks the follow-up by whether it was handed a request object: a request means sendData, null
 * means getResumeInfo. The loading indicator shown before login stays up until the follow-up
 * call's callback hides it. The dictionary load needs no login or indicator. Each network callback
 * returns early once the view has detached.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.labour.bean.MyResumeBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDictBean;
import com.hzy.projectmanager.information.labour.bean.ResumeAddBean;
import com.hzy.projectmanager.information.labour.bean.ResumeSchoolBean;
import com.hzy.projectmanager.information.labour.bean.ResumeaddRequest;
import com.hzy.projectmanager.information.labour.bean.WorkExperienceBean;
import com.hzy.projectmanager.information.labour.contract.ResumeAddContract;
import com.hzy.projectmanager.information.labour.model.ResumeAddModel;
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

public class ResumeAddPresenter extends BaseMvpPresenter<ResumeAddContract.View> implements ResumeAddContract.Presenter {
    /**
     * Created in the constructor. It supplies the Retrofit calls for login, resume submit, resume
     * fetch and the dictionary.
     */
    private final ResumeAddContract.Model mModel;

    public ResumeAddPresenter() {
        mModel = new ResumeAddModel();
    }

    /**
     * Copies every form field into one ResumeaddRequest and attaches the education and work lists
     * as passed. It then hands the request to getTokenId, which shows loading and logs in first.
     * Nothing is built or sent while the view is detached.
     */
    @Override
    public void send(String id, String realName, String gender, String birthday, String timeToWork, String houseRegister,
                     String nowCity, String email, String linkmanNumber, String workNature, String salaExpec,
                     String jobIntension, String workingCondition, String typeWork, String typeWorkName, String headPortrait,
                     List<ResumeSchoolBean> sharingEduDndergoDtos, List<WorkExperienceBean> sharingWorkDndergoDtos) {
        if (!isViewAttached()) {
            return;
        }
        ResumeaddRequest bidBean = new ResumeaddRequest();
        bidBean.setId(id);
        bidBean.setRealName(realName);
        bidBean.setGender(gender);
        bidBean.setBirthday(birthday);
        bidBean.setTimeToWork(timeToWork);
        bidBean.setHouseRegister(houseRegister);
        bidBean.setNowCity(nowCity);
        bidBean.setEmail(email);
        bidBean.setLinkmanNumber(linkmanNumber);
        bidBean.setWorkNature(workNature);
        bidBean.setSalaExpec(salaExpec);
        bidBean.setJobIntension(jobIntension);
        bidBean.setWorkingCondition(workingCondition);
        bidBean.setTypeWork(typeWork);
        // Status is not a parameter, so every submitted resume carries "1".
        bidBean.setStatus("1");
        bidBean.setTypeWorkName(typeWorkName);
        bidBean.setHeadPortrait(headPortrait);

        bidBean.setSharingEduDndergoDtos(sharingEduDndergoDtos);
        bidBean.setSharingWorkDndergoDtos(sharingWorkDndergoDtos);

        // Passing a non-null request makes the login callback continue with sendData rather than
        // getResumeInfo.
        getTokenId(bidBean);
    }

    @Override
    public void getMyResume() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // getTokenId shows loading again. Passing null selects getResumeInfo once the token id
        // arrives.
        getTokenId(null);
    }

    /**
     * Callers check isViewAttached before calling, because mView is used here before any check.
     * The stored phone and password are posted as a JSON login body. On success the token id is
     * read from the result's content, and the branch is chosen by bidBean.
     */
    private void getTokenId(ResumeaddRequest bidBean) {
        String username = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");

        try {
            mView.showLoading();
            LoginRequestBean loginRequestBean = new LoginRequestBean(username, password);
            Gson gson = new Gson();
            String loginString = gson.toJson(loginRequestBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginString);

            Call<ResponseBody> call = mModel.loginInformationRequest(body);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    // When the body is null, loading is hidden and a failure is reported.
                    if (responseBody != null) {
                        try {
                            String body = responseBody.string();
                            LoginResultBean loginResultBean = GsonParse.parseJson(body, new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Only success code "0" counts as a login. On that path loading is
                            // deliberately left shown, because the follow-up request hides it when
                            // it answers.
                            if (loginResultBean != null && "0".equals(loginResultBean.getSuccess())) {
                                // If content were null here, the NullPointerException is caught
                                // below, loading is hidden and the connection failure is reported.
                                String tokenId = loginResultBean.getContent().getTokenId();
                                if (bidBean != null) {
                                    sendData(tokenId, bidBean);
                                } else {
                                    getResumeInfo(tokenId);
                                }

                            } else {
                                // Loading is hidden on this path as well as on the IO failure below.
                                mView.hideLoading();
                                mView.onFail("用户名密码错误");
                            }
                        } catch (Exception e) {
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFail("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while building or enqueuing the login call, before any
            // callback exists. The attachment check still guards the view calls.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    }

    /**
     * Serializes the whole request with Gson and posts it with the token id. Loading is hidden as
     * soon as any response arrives. Only success code "0" reaches onSuccess, with the parsed
     * ResumeAddBean. A non-zero code, a null body and a parse error all give the same system error
     * message.
     */
    private void sendData(String loginTokenId, ResumeaddRequest bidBean) {
        if (bidBean != null && isViewAttached()) {
            Gson gson = new Gson();
            String request = gson.toJson(bidBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request);
            Call<ResponseBody> call = mModel.send(loginTokenId, body);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            String body = responseBody.string();
                            ResumeAddBean resumeAddBean = GsonParse.parseJson(body, new TypeToken<ResumeAddBean>() {
                            }.getType());
                            if (resumeAddBean != null && "0".equals(resumeAddBean.getSuccess())) {
                                mView.onSuccess(resumeAddBean);
                            } else {
                                mView.onFail("系统异常");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.onFail("系统异常");
                        }
                    } else {
                        mView.onFail("系统异常");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("服务器连接失败");
                }
            });
        }
    }

    /**
     * Fetches the resume with the token id and hides loading on any answer. A null body hides
     * loading and calls nothing else on the view. An unparseable body gives the system error
     * message.
     */
    private void getResumeInfo(String loginTokenId) {
        if (!isViewAttached()) {
            return;
        }
        Call<ResponseBody> call = mModel.getMyResume(loginTokenId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        String body = responseBody.string();
                        MyResumeBean myResumeBean = GsonParse.parseJson(body, new TypeToken<MyResumeBean>() {
                        }.getType());
                        if (myResumeBean != null && "0".equals(myResumeBean.getSuccess())) {
                            mView.onGetResumeSuccess(myResumeBean);
                        } else if (myResumeBean != null) {
                            // Code "000089" is delivered to onGetResumeSuccess just like "0", so
                            // the view receives the bean for both codes. Any other code shows the
                            // server's own message from the result.
                            if ("000089".equals(myResumeBean.getSuccess())) {
                                mView.onGetResumeSuccess(myResumeBean);
                            } else {
                                mView.onFail(myResumeBean.getMessage());
                            }
                        } else {
                            mView.onFail("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }

    /**
     * Runs without login and without a loading indicator. A result with code "0" goes to
     * packageDict, and a non-zero code or a parse error gives the dictionary failure message. A
     * null body reports nothing, and a network failure gives the connection message.
     */
    @Override
    public void getRecruitDict() {
        if (!isViewAttached()) {
            return;
        }

        Call<ResponseBody> call = mModel.getRecruitDict();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }

                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        String body = responseBody.string();
                        PeopleDictBean peopleDictBean = GsonParse.parseJson(body, new TypeToken<PeopleDictBean>() {
                        }.getType());
                        if (peopleDictBean != null && "0".equals(peopleDictBean.getSuccess())) {
                            packageDict(peopleDictBean);
                        } else {
                            mView.onFail("获取字典失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("获取字典失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                mView.onFail("服务器连接失败");
            }
        });
    }

    /**
     * Turns each salary and education entry into a SpinnerBean of code and name, keeping the
     * server's order, and pushes each list to the view separately. When content is null, neither
     * onSalarys nor onEdus is called.
     */
    private void packageDict(PeopleDictBean peopleDictBean) {
        if (!isViewAttached()) {
            return;
        }
        List<SpinnerBean> list = new ArrayList<>();
        List<SpinnerBean> edus = new ArrayList<>();

        if (peopleDictBean.getContent() != null) {
            for (PeopleDictBean.ContentBean.SalarysBean salarysBean : peopleDictBean.getContent().getSalarys()) {
                list.add(new SpinnerBean(salarysBean.getCode(), salarysBean.getName()));
            }

            // Salaries reach the view before the education list is built. If building that list
            // throws, the view keeps its salaries and then gets the dictionary failure from the
            // caller's catch.
            mView.onSalarys(list);

            for (PeopleDictBean.ContentBean.EduRequireBean edu : peopleDictBean.getContent().getEduRequire()) {
                edus.add(new SpinnerBean(edu.getCode(), edu.getName()));
            }

            mView.onEdus(edus);
        }


    }
}
