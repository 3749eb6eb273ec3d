/*
 * Presenter that loads project names for a picker, using the invoice feature's
 * ProjectNameListBean. getProjectList sends only the stored uuid and enqueues the shared
 * getProjectList callback, which parses a list of beans. Only a "200" code reaches onSuccess; read
 * errors and network failures go to onError, and any other code sends no callback after
 * hideLoading.
 */
package com.hzy.projectmanager.function.whole.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;
import com.hzy.projectmanager.function.whole.contract.WholeProjectListContract;
import com.hzy.projectmanager.function.whole.model.WholeProjectListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WholeProjectListPresenter extends BaseMvpPresenter<WholeProjectListContract.View>
        implements WholeProjectListContract.Presenter {
    private WholeProjectListContract.Model mModel = new WholeProjectListModel();

    /**
     * A single callback field reused by every getProjectList call; it keeps no per-request state,
     * so each response is handled on its own.
     */
    private Callback<ResponseBody> getProjectList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden for every response that arrives while the view is attached, before
            // the body is checked.
            mView.hideLoading();
            if (null != body) {
                try {
                    ResultInfo<List<ProjectNameListBean>> result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ProjectNameListBean>>>() {
                    }.getType());
                    if (result != null) {
                        List<ProjectNameListBean> data = result.getData();
                        // Example: code "200" with five projects calls onSuccess with all five;
                        // code "500" leaves the view with only the earlier hideLoading.
                        if (result.getCode().equals("200") && null != mView) {
                            mView.onSuccess(data);
                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // This path calls onError without hideLoading.
            mView.onError(t);
        }
    };

    @Override
    public void getProjectList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(1);
            // Only uuid is sent, so the list is not filtered by any caller argument.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getProjectList(map).enqueue(getProjectList);
        } catch (Exception e) {
            // Exceptions raised before enqueue are only printed, with no view callback.
            e.printStackTrace();
        }
    }
}
