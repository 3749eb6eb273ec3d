/*
 * Requests one device's GPS track for a date and passes the parsed reply to the attached view.
 * getList builds the parameters, adding the current user id, and enqueues the call on the model.
 * The shared getListBack callback hides loading and parses the body as ResultInfo<ProjectMapBean>.
 * It calls onSuccess only when the code is the string "200"; otherwise it calls one of the
 * onNoListSuccessful overloads. Transport failures go to onError, and both callbacks do nothing
 * once the view has detached.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.projecthome.bean.ProjectMapBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectMapContract;
import com.hzy.projectmanager.function.projecthome.model.ProjectMapModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectMapPresenter extends BaseMvpPresenter<ProjectMapContract.View> implements ProjectMapContract.Presenter {
    private final ProjectMapContract.Model mModel = new ProjectMapModel();

    @Override
    public void getList(String deviceNo, String trackDate) {
        // With no view attached, no request is sent at all, so no callback can arrive later for a
        // missing view.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", OauthHelper.getInstance().getUserId());
            map.put("deviceNo", deviceNo);
            map.put("trackDate", trackDate);
            // The call runs asynchronously, and its outcome is handled only in getListBack. An
            // exception while building or enqueuing is printed, and the view is not told.
            mModel.getList(map).enqueue(getListBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> getListBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody elementList = response.body();
            try {
                if (elementList != null) {
                    // string() consumes the body stream once. An IOException here is only printed,
                    // so the view gets no result callback even though loading was already hidden.
                    String loginttt = elementList.string();
                    ResultInfo<ProjectMapBean> info = GsonParse.parseJson(loginttt, new TypeToken<ResultInfo<ProjectMapBean>>() {
                    }.getType());
                    if (info != null) {
                        // The code is compared as text. For example, "200" delivers getData(),
                        // while "500" passes the server's message to onNoListSuccessful.
                        if ("200".equals(info.getCode())) {
                            ProjectMapBean projectinfo = info.getData();
                            if (mView != null) {
                                mView.onSuccess(projectinfo);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(info.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            // A body that parses to null gets the no-argument failure callback,
                            // which carries no message.
                            mView.onNoListSuccessful();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Unlike onResponse, this path calls onError directly without calling hideLoading
            // first.
            mView.onError(t);
        }
    };

}
