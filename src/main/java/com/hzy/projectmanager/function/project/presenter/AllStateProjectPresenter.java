/*
 * Loads one page of the all-status project list for the attached view. getProject builds the form
 * parameters, the model turns them into a Retrofit call, and the call is enqueued with the single
 * shared callback. That callback parses the body into a list of ProjectBean and hands it to the
 * view, or reports an error instead. Every entry point first checks that a view is attached,
 * because a response can arrive after the view has gone.
 */
package com.hzy.projectmanager.function.project.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.function.project.contract.AllStateProjectContract;
import com.hzy.projectmanager.function.project.model.AllStateProjectModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 全部状态项目
 */
public class AllStateProjectPresenter extends BaseMvpPresenter<AllStateProjectContract.View>
        implements AllStateProjectContract.Presenter {

    /**
     * One callback instance serves every request, so overlapping getProject calls each deliver
     * their own result to the same view, in the order the responses arrive.
     */
    private Callback<ResponseBody> mProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            // A missing body, such as on a non-2xx status, is reported to the view as an error.
            if (responseBody != null) {
                try {
                    // string() reads the whole body in one pass, and the body cannot be read again
                    // afterwards.
                    String result = responseBody.string();
                    ResultInfo<List<ProjectBean>> mResultInfo = (ResultInfo<List<ProjectBean>>) GsonParse.parseJson(result, new TypeToken<ResultInfo<List<ProjectBean>>>() {
                    }.getType());
                    if ((mResultInfo != null) && (mResultInfo.getData() != null)) {
                        mView.onSuccess(mResultInfo.getData());
                    } else {
                        //无数据时返回空列表
                        mView.onSuccess(new ArrayList<ProjectBean>());
                    }
                } catch (Exception e) {
                    // Parse or read errors are logged and reported to the view through onError.
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                mView.onError(new Exception("HTTP " + response.code() + " " + response.message()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private AllStateProjectContract.Model mModel;

    {
        mModel = new AllStateProjectModel();
    }

    @Override
    public void getProject(boolean isProjectManager, int page, String projectName, String status) {
        if (!isViewAttached()) {
            return;
        }
        // Sized for the six entries at most that are put below.
        Map<String, Object> requestParam = new HashMap<>(6);
        requestParam.put("uuid", SPUtils.getInstance().getString("uuid"));
        // num takes the caller's page argument while page is always 10; for example, page 3 sends
        // num=3 and page=10.
        requestParam.put("num", page);
        requestParam.put("page", 10);
        requestParam.put("projectName", projectName);
        requestParam.put("status", status);
        // Only callers that are not project managers add flag=OA, which makes the map six entries
        // instead of five.
        if (!isProjectManager) {
            requestParam.put("flag", "OA");
        }
        Call<ResponseBody> call = mModel.getData(requestParam);
        call.enqueue(mProjectCallback);
    }
}
