/*
 * Loads a single notice's detail and hands it to the attached view. getDetail shows the loading
 * indicator, sends the id together with the stored uuid through the model and queues the call; the
 * shared callback hides the indicator, parses the body into a result wrapper and passes the data
 * on only when the code is "200". Network failures go to the view's error handler instead.
 */
package com.hzy.projectmanager.function.homepage.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.homepage.bean.NoticeDetailBean;
import com.hzy.projectmanager.function.homepage.contract.NoticeDetailContract;
import com.hzy.projectmanager.function.homepage.model.NoticeDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeDetailPresenter extends BaseMvpPresenter<NoticeDetailContract.View> implements NoticeDetailContract.Presenter {

    private NoticeDetailContract.Model mModel;

    public NoticeDetailPresenter() {
        super();
        mModel = new NoticeDetailModel();
    }

    @Override
    public void getDetail(String id) {
        // Returns early when no view is attached, so no request starts and no indicator is shown
        // that could not later be hidden.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        Map<String, Object> params = new HashMap<>(2);
        params.put("id", id);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        Call<ResponseBody> call = mModel.getData(params);
        call.enqueue(mNoticeCallback);
    }

    private Callback<ResponseBody> mNoticeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may detach while the request is in flight, so attachment is checked again
            // before touching it.
            if (!isViewAttached()) {
                return;
            }

            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // Reads the whole body as one string; a read failure throws and is caught
                    // below, leaving the view without a result.
                    String json = body.string();
                    ResultInfo<NoticeDetailBean> resultInfo = GsonParse.parseJson(json, new TypeToken
                            <ResultInfo<NoticeDetailBean>>() {
                    }.getType());
                    // A null parse result, a code other than "200" or a null body all end here
                    // silently after the indicator is hidden, with no view callback.
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        mView.onSuccess(resultInfo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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


}
