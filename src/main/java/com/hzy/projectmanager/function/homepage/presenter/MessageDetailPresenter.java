/*
 * Fetches one notification's detail for the attached view. getMessage shows loading and sends the
 * current user id and the notification id through the model. The shared callback then hides
 * loading and parses the body into ResultInfo<MessageDetailBean>. A code of "200" passes the data
 * to onSuccess, any other code passes null, and transport failures go to onError. Each step first
 * checks that a view is still attached.
 */
package com.hzy.projectmanager.function.homepage.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.homepage.MessageDetailBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.homepage.contract.MessageDetailContract;
import com.hzy.projectmanager.function.homepage.model.MessageDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageDetailPresenter extends BaseMvpPresenter<MessageDetailContract.View> implements MessageDetailContract.Presenter {
    /**
     * One callback instance serves every request, so it keeps no per-request state and must
     * recheck the view when the response arrives.
     */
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

                    ResultInfo<MessageDetailBean> info = GsonParse.parseJson(result, new TypeToken<ResultInfo<MessageDetailBean>>() {
                    }.getType());

                    if (info != null) {
                        // The code is compared as a string; for example, a response with code
                        // "500" still calls onSuccess, but with null, so the view must accept null
                        // data.
                        if ("200".equals(info.getCode())) {
                            mView.onSuccess(info.getData());
                        } else {
                            mView.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    // An IO error while reading is logged and reported through onError; a null
                    // body or unparsable info is dropped silently.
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

    private final MessageDetailContract.Model mModel = new MessageDetailModel();

    @Override
    public void getMessage(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Capacity 2 fits the two entries, which the service sends as GET query parameters through
        // @QueryMap.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        map.put("id", id);
        mModel.getMessage(map).
                enqueue(mCallback);
    }
}
