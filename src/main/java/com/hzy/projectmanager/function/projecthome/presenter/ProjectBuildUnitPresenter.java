/*
 * Searches build-unit records by name and company filters and hands the parsed list to the view.
 * getProjectBuildUnit reads the user id from SPUtils under the key "uuid", builds a paged query
 * and enqueues the shared mGetProjectBuildUnit callback. That callback hides the loading
 * indicator, then calls onSuccess with the list on code "200" or with null on other codes. It
 * calls onError when the body is missing or cannot be read, or on a transport failure. The body is
 * parsed into ResultResonse rather than ResultInfo.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;
import com.hzy.projectmanager.function.projecthome.bean.ResultResonse;
import com.hzy.projectmanager.function.projecthome.contract.ProjectBuildUnitContract;
import com.hzy.projectmanager.function.projecthome.model.ProjectBuildUnitModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectBuildUnitPresenter extends BaseMvpPresenter<ProjectBuildUnitContract.View> implements ProjectBuildUnitContract.Presenter {

    private final Callback<ResponseBody> mGetProjectBuildUnit = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A detached view drops the response before hideLoading runs and before the body is
            // read.
            if (!isViewAttached()) return;

            mView.hideLoading();
            final ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultResonse resonse = (ResultResonse) GsonParse.parseJson(body.string(), new TypeToken<ResultResonse<List<ProjectBuildUnitBean>>>() {
                    }.getType());
                    // A null parse result makes no view call beyond hideLoading.
                    if (null != resonse) {
                        if ("200".equals(resonse.getCode())) {
                            List<ProjectBuildUnitBean> data = (List<ProjectBuildUnitBean>) resonse.getData();
                            mView.onSuccess(data);
                        } else {
                            mView.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                // A missing body, as Retrofit gives for a non-2xx status, reports an error naming
                // the status code.
                mView.onError(new Exception("HTTP " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };
    private final ProjectBuildUnitContract.Model mModel;

    {
        mModel = new ProjectBuildUnitModel();
    }


    @Override
    public void getProjectBuildUnit(String name, int num, String corpName,String corpCode,String corpType) {
        // The request is sent without an attached-view check; only the callback checks.
        try {
            // A capacity of 6 rounds up to a table of 8 with a threshold of 6, so when name is
            // present the seventh entry causes one resize to 16.
            Map<String, Object> params = new HashMap<>(6);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("num", num);
            params.put("page", 10);
            params.put("corpName", corpName);
            params.put("corpCode", corpCode);
            params.put("corpType", corpType);

            // Only name is left out when null; the three corp filters are put even when they are
            // null.
            if (name != null) {
                params.put("name", name);
            }
            mModel.getProjectBuildUnit(params).enqueue(mGetProjectBuildUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
