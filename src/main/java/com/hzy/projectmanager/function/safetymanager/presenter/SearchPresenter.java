/*
 * Fetches one page of documents for the attached search view and pushes the parsed list back into
 * it. Both request methods build a form map with the current user id, the page number, a fixed
 * page size of 10, a type of "3" and the search name. They then enqueue the model's call with one
 * shared callback. That callback hides the loading indicator and parses the body into a FileInfo.
 * It hands the view the data when the code is "200", and null for an empty body or any other code,
 * while a transport failure goes to the view's error handler.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.function.safetymanager.bean.FileInfo;
import com.hzy.projectmanager.function.safetymanager.contract.SearchContract;
import com.hzy.projectmanager.function.safetymanager.model.SearchModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter extends BaseMvpPresenter<SearchContract.View> implements SearchContract.Presenter {

    private final SearchContract.Model mModel = new SearchModel();

    /**
     * Shared by both request methods, so every response is rendered the same way whichever query
     * produced it. Each branch first checks that the view is still attached, because the callback
     * can run after the view has gone.
     */
    private final Callback<ResponseBody> mRefreshFileCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (isViewAttached()) {
                mView.hideLoading();
                // A missing body still refreshes the view, with null, so the list can show an
                // empty state instead of waiting.
                ResponseBody body = response.body();
                if (body == null) {
                    mView.refreshRefreshView(null);
                    return;
                }
                try {
                    // body.string() consumes the stream, so it can be read only once. A parse
                    // failure, or a null code making equals throw, lands in the catch and leaves
                    // the view with loading hidden but no refresh call.
                    FileInfo fileInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<FileInfo>() {
                            }.getType());
                    // A null parse result produces no view call at all, unlike the empty-body case
                    // above.
                    if (fileInfo != null) {
                        if (fileInfo.getCode().equals("200")) {
                            mView.refreshRefreshView(fileInfo.getData());
                        } else {
                            mView.refreshRefreshView(null);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Loading is hidden before the error is reported so the indicator never stays on after
            // a failed call.
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };


    /**
     * Searches by name with no category filter. It returns at once when no view is attached, so no
     * request is sent in that case.
     */
    @Override
    public void getCategoryFileData(int pageNo, String name) {//请求分类下面的文档列表
        if (!isViewAttached()) {
            return;
        }
        try {
            // The initial capacity of 5 matches the five entries put below.
            Map<String, Object> parmsMap = new HashMap<>(5);
            parmsMap.put("uuid", OauthHelper.getInstance().getUserId());
            parmsMap.put("pageNo", pageNo);
            parmsMap.put("type", "3");
            parmsMap.put("pageSize", 10);
            parmsMap.put("name", name);

            mModel.request(parmsMap).enqueue(mRefreshFileCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same query as getCategoryFileData plus the category id, but it has no attached-view check,
     * so the request is sent anyway and the callback then discards the result.
     */
    @Override
    public void getFileData(int pageNo, String name, String categoryId) {//请求搜索列表
        try {

            Map<String, Object> parmsMap = new HashMap<>(6);
            parmsMap.put("uuid", OauthHelper.getInstance().getUserId());
            parmsMap.put("pageNo", pageNo);
            parmsMap.put("pageSize", 10);
            parmsMap.put("name", name);
            parmsMap.put("category",categoryId);//查询文档库要加category
            parmsMap.put("type", "3");

            mModel.request(parmsMap).enqueue(mRefreshFileCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
