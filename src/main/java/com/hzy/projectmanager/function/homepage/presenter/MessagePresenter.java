/*
 * Loads one page of the user's notifications filtered by title. getMessage builds a form map of
 * the user id, paging and filter fields and enqueues it through the model. The shared callback
 * hides loading and parses the body into ResultInfo<MessageBean>. Code "200" hands the data to
 * onSuccess, any other code hands null, and network failures reach onError. The view must be
 * attached at request time and again at response time, or nothing is reported.
 */
package com.hzy.projectmanager.function.homepage.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.homepage.MessageBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.homepage.contract.MessageContract;
import com.hzy.projectmanager.function.homepage.model.MessageModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagePresenter extends BaseMvpPresenter<MessageContract.View> implements MessageContract.Presenter {
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String result = body.string();

                    ResultInfo<MessageBean> info = GsonParse.parseJson(result, new TypeToken<ResultInfo<MessageBean>>() {
                    }.getType());

                    if (info != null) {
                        // Only the exact string "200" counts as success; a missing code makes
                        // equals return false, so the view gets null.
                        if ("200".equals(info.getCode())) {
                            mView.onSuccess(info.getData());
                        } else {
                            mView.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    // An IO error is logged and passed to the view's onError; a null body or
                    // unparsable info is ignored.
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private final MessageContract.Model mModel = new MessageModel();

    @Override
    public void getMessage(int pageNumber, String title) {
        if (!isViewAttached()) {
            return;
        }
        // Seven form fields are sent; content, readFlag and type go as empty strings rather than
        // being omitted.
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        map.put("pageNumber", pageNumber);
        // Page size is fixed at 10 per request, so the caller moves through results only by
        // changing pageNumber.
        map.put("pageSize", 10);
        // Retrofit's @FieldMap rejects null values, so title and the user id must be non-null for
        // the request to be built.
        map.put("title", title);
        map.put("content", "");
        map.put("readFlag", "");
        map.put("type", "");
        mModel.getMessage(map).
                enqueue(mCallback);
    }
}
