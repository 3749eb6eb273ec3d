/*
 * Fetches one page of applied projects filtered by a search text and an audit status, and hands
 * the parsed list bean to the view. applyList builds the query with the user's id and a fixed page
 * size of 10. The shared callback hides the loading indicator on every response that reaches an
 * attached view. It then calls onApplySuccess with the data on code "200", or with null on any
 * other code.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectListBean;
import com.hzy.projectmanager.function.projecthome.contract.ApplyProjectListContract;
import com.hzy.projectmanager.function.projecthome.model.ApplyProjectListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyProjectListPresenter extends BaseMvpPresenter<ApplyProjectListContract.View> implements ApplyProjectListContract.Presenter {

    private final Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            final ResponseBody body = response.body();
            // If the view has detached, the response is dropped before hideLoading runs and before
            // the body is read.
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (null != body) {
                    ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ApplyProjectListBean>>() {
                    }.getType());
                    // A null parse result makes no view call beyond the hideLoading above.
                    if (null != info) {
                        ApplyProjectListBean data = (ApplyProjectListBean) info.getData();

                        if ("200".equals(info.getCode())) {
                            mView.onApplySuccess(data);
                        } else {
                            mView.onApplySuccess(null);
                        }
                    }
                } else {
                    // A missing body becomes an error naming the HTTP status, for example "HTTP
                    // 404".
                    mView.onError(new Exception("HTTP " + response.code()));
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Here onError runs before hideLoading, the reverse of the order in onResponse.
            if (!isViewAttached()) return;
            mView.onError(t);
            mView.hideLoading();
        }
    };

    private final ApplyProjectListContract.Model mModel;

    {
        mModel = new ApplyProjectListModel();
    }

    @Override
    public void applyList(String searchCondition, int pageNumber, String auditStatus) {
        if (!isViewAttached()) return;

        try {
            // A capacity of 5 rounds up to a table of 8 with a threshold of 6, so the five entries
            // fit without resizing.
            Map<String, Object> params = new HashMap<>(5);
            params.put("uuid", OauthHelper.getInstance().getUserId());
            params.put("searchCondition", searchCondition);
            params.put("pageNumber", pageNumber);//第几页
            params.put("pageSize", 10);
            params.put("auditStatus", auditStatus);


            mModel.apply(params).enqueue(getWorkplanbudgetList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
