/*
 * Sends an edited tree, given as a string under the content key, to either the inspection-tree or
 * the hazard-tree endpoint, and reports the outcome. Each entry method builds a one-entry map and
 * enqueues it with its own callback: mModifyCallback for the inspection tree, modifyTreeData for
 * the hazard tree. The two callbacks handle responses the same way. A missing body or a code other
 * than 200 hides loading and reports 修改失败, code 200 refreshes the view with 修改成功 and hides
 * loading, and a transport failure goes to onError. hideLoading is called only on the response
 * paths, not in onFailure.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.safetymanager.contract.EditNodeTreeContract;
import com.hzy.projectmanager.function.safetymanager.model.EditNodeTreeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 安全管理-风险管控-修改树目录
 */
public class EditNodeTreePresenter extends BaseMvpPresenter<EditNodeTreeContract.View>
        implements EditNodeTreeContract.Presenter {

    /**
     * One model instance serves both modify requests.
     */
    private final EditNodeTreeContract.Model mModel = new EditNodeTreeModel();
    // 修改检查树目录
    private final Callback<ResponseBody> mModifyCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The response can arrive after the view has been detached, so it is ignored in that
            // case.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                mView.hideLoading();
                mView.onError(new IOException("修改失败！"));
                return;
            }
            try {
                // The raw ResultInfo type is used because only the code is read and the data part
                // is never used.
                Type type = new TypeToken<ResultInfo>() {
                }.getType();
                // A null body is reported as an error before parsing.
                ResultInfo result = GsonParse.parseJson(responseBody.string(), type);
                // Loading is hidden for every code; codes other than "200" are reported as an error.
                if ("200".equals(result.getCode())) {
                    mView.refreshModifyView("修改成功！");
                    mView.hideLoading();
                } else {
                    mView.hideLoading();
                    mView.onError(new IOException("修改失败！"));
                }
            } catch (IOException e) {
                // An IOException while reading the body is only logged, and it reaches neither
                // hideLoading nor onError.
                e.printStackTrace();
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

    // 修改检查树目录
    @Override
    public void modifyInspectTreeData(String node) {
        // When no view is attached, nothing is sent and no callback runs.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("content", node);
            // Any exception while building or enqueuing the call is logged, and the view is not
            // told.
            mModel.requestModifyInspectTreeData(params).enqueue(mModifyCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 修改整改树目录
    @Override
    public void modifyHazardTreeData(String node) {
        // This is the same guard as for the inspection tree, so nothing is sent without a view.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("content", node);
            // Hazard edits report through modifyTreeData, a separate callback instance with the
            // same handling as mModifyCallback.
            mModel.requestModifyHazardTreeData(params).enqueue(modifyTreeData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This field is declared after the method that uses it, but it is still set when the presenter
     * is built, before any request can enqueue it.
     */
    private final Callback<ResponseBody> modifyTreeData = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                mView.hideLoading();
                mView.onError(new IOException("修改失败！"));
                return;
            }
            try {
                Type type = new TypeToken<ResultInfo>() {
                }.getType();
                // The body is read as a string here, once, and then parsed with the raw ResultInfo
                // type.
                ResultInfo result = GsonParse.parseJson(responseBody.string(), type);
                // A result without a code is treated as a failure.
                if ("200".equals(result.getCode())) {
                    mView.refreshModifyView("修改成功！");
                    mView.hideLoading();
                } else {
                    mView.hideLoading();
                    mView.onError(new IOException("修改失败！"));
                }
            } catch (IOException e) {
                // As in the inspection callback, a body read failure is only logged and the view
                // gets no call.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure reaches the view without hideLoading.
            mView.onError(t);
        }
    };
}
