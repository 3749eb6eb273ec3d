/*
 * Loads one page of projects for a customer: getProjectLIst builds the paging parameters and
 * enqueues a single shared callback, which parses a ResultInfo wrapper and reports to the view.
 * Code "200" delivers the data to onSuccess. A non-200 code passes the server message to
 * onNoListSuccessful. A null body, a null parse result or a read error calls the no-argument form
 * of onNoListSuccessful.
 */
package com.hzy.projectmanager.function.customer.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.customer.bean.ProjectTocIdLIstBean;
import com.hzy.projectmanager.function.customer.contract.ProjectTocIdLIstContract;
import com.hzy.projectmanager.function.customer.model.ProjectTocIdLIstModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectTocIdLIstPresenter extends BaseMvpPresenter<ProjectTocIdLIstContract.View> implements ProjectTocIdLIstContract.Presenter{

    private ProjectTocIdLIstContract.Model mModel;
    public ProjectTocIdLIstPresenter() {
        mModel = new ProjectTocIdLIstModel();
    }

    /**
     * Page number and size are passed as strings unchanged. No showLoading is called here, though
     * the callback hides loading when a response arrives.
     */
    @Override
    public void getProjectLIst(String pageNumber, String pageSize, String customerId) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("customerId", customerId);
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);

            mModel.getProjectLIst(params).enqueue(getWorkplacesList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One callback instance serves every page request. This works because it keeps no per-call
     * state. It is built during construction, before any request can be enqueued.
     */
    private Callback<ResponseBody> getWorkplacesList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (body != null) {
                    String body1 = body.string();
                    ResultInfo<ProjectTocIdLIstBean> bean = GsonParse.parseJson(body1, new TypeToken<ResultInfo<ProjectTocIdLIstBean>>() {}.getType());

                    if (bean != null) {

                        if (bean.getCode().equals("200")) {
                            ProjectTocIdLIstBean list = bean.getData();
                            if (mView != null) {
                                mView.onSuccess(list);
                            }
                        } else if (mView != null) {

                            mView.onNoListSuccessful(bean.getMessage());
                        }
                    } else if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                } else if (mView != null) {
                    mView.onNoListSuccessful();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.onNoListSuccessful();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Connection failures go to onError without hiding loading, unlike the response path.
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

}
