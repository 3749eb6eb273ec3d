/*
 * Runs a paged project search for the attached view. It wraps paging, keyword and shelf status in
 * a QueryRequestBean, turns that into a JSON body, enqueues the model's call, and hands the parsed
 * InformationProjectBean to the view. Each callback first checks that the view is still attached,
 * so a response that arrives after detach is dropped.
 */
package com.hzy.projectmanager.information.search.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.QueryRequestBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.information.search.contract.SearchProjectContract;
import com.hzy.projectmanager.information.search.model.SearchProjectModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchProjectPresenter extends BaseMvpPresenter<SearchProjectContract.View> implements SearchProjectContract.Presenter {

    /**
     * Fixed at construction, so each presenter owns one model.
     */
    private final SearchProjectContract.Model mModel;

    public SearchProjectPresenter() {
        mModel = new SearchProjectModel();

    }

    @Override
    public void getProject(int pageNumber,int pageSize,final String keyWord, String isOnShelves) {
        // With no attached view, nothing is shown and no request is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The two null slots and the empty string are the same on every call; only page, page
        // size, keyword and shelf status vary.
        QueryRequestBean requestBean = new QueryRequestBean(pageNumber, pageSize,null,null,"",keyWord,isOnShelves);
        RequestBody requestBody = GsonParse.jsonToBody(requestBean);
        mModel.getProject(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                // A null body, as Retrofit gives for a non-success HTTP status, only hides
                // loading; the view gets neither a success nor an error callback.
                if (body != null) {
                    InformationProjectBean informationProjectBean;
                    try {
                        informationProjectBean = GsonParse.parseJson(body.string(), new TypeToken<InformationProjectBean>() {
                        }.getType());
                        mView.onProjectSuccess(informationProjectBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On network failure the view stops loading and is told through onError.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
