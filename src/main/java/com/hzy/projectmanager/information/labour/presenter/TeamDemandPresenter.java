/*
 * Drives a team demand form: it loads work-type categories, offers the second-level ones under a
 * fixed parent code, and saves a filled-in demand. The fetched category list is kept in the data
 * field and filtered by code length and prefix. Saving builds a TeamDemandBean with several fixed
 * values, logs in with the stored credentials for a token id, and then posts the demand with that
 * token. The loading indicator shown at login stays up until the save answers. Each network
 * callback returns early once the view has detached.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.labour.bean.ClassSuccessBean;
import com.hzy.projectmanager.information.labour.bean.PositionTypeBean;
import com.hzy.projectmanager.information.labour.bean.TeamDemandBean;
import com.hzy.projectmanager.information.labour.contract.TeamDemandContract;
import com.hzy.projectmanager.information.labour.model.TeamDemandModel;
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

public class TeamDemandPresenter extends BaseMvpPresenter<TeamDemandContract.View> implements TeamDemandContract.Presenter {
    private final TeamDemandContract.Model mModel;
    /**
     * Holds the most recent category list. It starts empty, is replaced by packageCategory and is
     * read by getCategoryForTwo.
     */
    private List<PositionTypeBean.ContentBean> data = new ArrayList<>();

    public TeamDemandPresenter() {
        mModel = new TeamDemandModel();
    }

    /**
     * Shows loading and hides it on any answer. A result with code "0" is stored and filtered by
     * packageCategory. A non-zero code, a null body or a parse error gives the category failure
     * message.
     */
    @Override
    public void getCategoryList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Call<ResponseBody> call = mModel.getCategoryList();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                try {
                    if (responseBody != null) {
                        String body = responseBody.string();
                        PositionTypeBean typeBean = GsonParse.parseJson(body, new TypeToken<PositionTypeBean>() {
                        }.getType());
                        if (typeBean != null && "0".equals(typeBean.getSuccess())) {
                            packageCategory(typeBean);
                        } else {
                            mView.onFail("获取工种信息失败");
                        }
                    } else {
                        mView.onFail("获取工种信息失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onFail("获取工种信息失败");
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
     * Collects the entries whose code is exactly five characters long and starts with parent,
     * keeping their order. For example, with parent "32", code "32010" is kept, while "3201"
     * (length 4) and "33010" (prefix "33") are dropped. A null data still sends an empty list, so
     * the view always gets the callback while attached.
     */
    private void getCategoryForTwo(String parent) {
        List<SpinnerBean> list = new ArrayList<>();
        if (!isViewAttached()) {
            return;
        }
        if (data == null) {
            mView.onCategoryForTwo(list);
            return;
        }
        list.clear();
        for (PositionTypeBean.ContentBean contentBean : data) {
            // The length test runs first, so substring(0, 2) is never reached for a code shorter
            // than two characters.
            if (contentBean.getCode().length() == 5 && parent.equals(contentBean.getCode().substring(0, 2))) {
                list.add(new SpinnerBean(contentBean.getCode(), contentBean.getName()));
            }
        }
        mView.onCategoryForTwo(list);
    }

    /**
     * Stores the fetched content and at once derives the second-level list for the fixed parent
     * "32". A null bean gives the classification failure message and leaves data unchanged.
     */
    private void packageCategory(PositionTypeBean typeBean) {
        if (typeBean == null) {
            if (isViewAttached()) {
                mView.onFail("获取分类失败");
            }
            return;
        }
        // If the result carries no content, data becomes null. getCategoryForTwo then sends an
        // empty list.
        data = typeBean.getContent();
        getCategoryForTwo("32");
    }

    /**
     * Copies the form values into a TeamDemandBean and hands it to getTokenId, which shows loading
     * and logs in before saving. Team, job nature and action are fixed, and email, project type
     * and service address are sent as empty strings.
     */
    @Override
    public void packageSave(String startDate, String linkman, String linkmanMode, String companyName, String province,
                            String city, String blockName, String gridName, String communityName, String houseNumber, String detailed,
                            String typeWorkName, String typeWork, String peopleNumber, String jobName) {
        TeamDemandBean teamDemandBean = new TeamDemandBean();
        teamDemandBean.setStartDate(startDate);
        teamDemandBean.setTeam("班组");
        teamDemandBean.setJobName(jobName);
        teamDemandBean.setJobNature("全职");
        teamDemandBean.setLinkman(linkman);
        teamDemandBean.setLinkmanMode(linkmanMode);
        teamDemandBean.setCompanyName(companyName);
        // The work address joins three parts with single spaces. For example, province "P",
        // blockName "B" and communityName "C" give "P B C". A null part appears as the text "null"
        // through string concatenation.
        teamDemandBean.setJobWordaddr(province + " " + blockName + " " + communityName);
        teamDemandBean.setEmail("");
        teamDemandBean.setDetailed(detailed);
        teamDemandBean.setProjectType("");
        teamDemandBean.setAction(0);
        teamDemandBean.setTypeWork(typeWork);
        teamDemandBean.setTypeWorkName(typeWorkName);
        teamDemandBean.setPeopleNumber(peopleNumber);
        teamDemandBean.setServiseaddr("");
        getTokenId(teamDemandBean);
    }

    /**
     * Logs in with the stored credentials to get a token id, then saves the demand. A success code
     * other than "0" is shown as a wrong username or password.
     */
    private void getTokenId(TeamDemandBean teamDemandBean) {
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
                    // On a successful login, loading is hidden only later by saveData's callback.
                    ResponseBody responseBody = response.body();
                    // A null login body hides the loading indicator and reports a connection
                    // failure.
                    if (responseBody != null) {
                        try {
                            String body = responseBody.string();
                            LoginResultBean loginResultBean = GsonParse.parseJson(body, new TypeToken<LoginResultBean>() {
                            }.getType());
                            if (loginResultBean != null && "0".equals(loginResultBean.getSuccess())) {
                                // If content were null here, the exception is caught below,
                                // loading is hidden and the connection failure is reported.
                                String tokenId = loginResultBean.getContent().getTokenId();
                                saveData(tokenId, teamDemandBean);

                            } else {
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
            // callback exists.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    }

    /**
     * Posts the demand as JSON with the token id. Loading is hidden once any response arrives.
     * Parse errors and a null body are reported as a system error.
     */
    private void saveData(String loginTokenId, TeamDemandBean teamDemandBean) {
        Gson gson = new Gson();
        String request = gson.toJson(teamDemandBean);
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
                        ClassSuccessBean successBean = GsonParse.parseJson(body, new TypeToken<ClassSuccessBean>() {
                        }.getType());
                        // Only success code "0" reaches onSuccess, carrying the parsed
                        // ClassSuccessBean.
                        if (successBean != null && "0".equals(successBean.getSuccess())) {
                            mView.onSuccess(successBean);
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
                // A network failure uses the connection message rather than the system error
                // message used for bad responses.
                mView.onFail("服务器连接失败");
            }
        });
    }

}
