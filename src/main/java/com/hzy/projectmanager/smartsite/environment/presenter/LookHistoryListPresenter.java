/*
 * Fetches one page of history records for a device and project and hands the parsed
 * LookHistoryListBean to the attached view. getInvoiceById shows loading and builds the query. It
 * then enqueues the Retrofit call from LookHistoryListModel with the same-named callback field,
 * which hides loading and reports the outcome.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.bean.LookHistoryListBean;
import com.hzy.projectmanager.smartsite.environment.contract.LookHistoryListContract;
import com.hzy.projectmanager.smartsite.environment.model.LookHistoryListModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LookHistoryListPresenter extends BaseMvpPresenter<LookHistoryListContract.View> implements LookHistoryListContract.Presenter {

    private final LookHistoryListContract.Model mModel = new LookHistoryListModel();

    @Override
    public void getInvoiceById(String deviceId, String projectId, int pageNo,String type) {
        if (!isViewAttached()) {
            return;
        }

        // Loading is shown before the call and hidden in either callback, but not when an
        // exception stops the call from being enqueued.
        mView.showLoading();
        try {
            // Capacity 6 rounds up to a table of 8 with a resize threshold of 6, so the six
            // entries fit without resizing.
            Map<String, Object> map = new HashMap<>(6);
            // The current user's id from OauthHelper is sent as uuid with each request.
            String uuid = OauthHelper.getInstance().getUserId();
            map.put("uuid", uuid);
            map.put("deviceId", deviceId);
            map.put("projectId", projectId);
            // Page size is fixed at 10, so pageNo 3, for example, sends page 3 with num 10.
            map.put("num", 10);
            map.put("page", pageNo);
            map.put("sosType", type);

            mModel.getInvoiceById(map).enqueue(getInvoiceById);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private final Callback<ResponseBody> getInvoiceById = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                String responseString;
                try {
                    responseString = responseBody.string();
                    Type type = new TypeToken<ResultInfo<LookHistoryListBean>>() {
                    }.getType();
                    ResultInfo<LookHistoryListBean> resultInfo = GsonParse.parseJson(responseString, type);
                    if (resultInfo != null) {
                        LookHistoryListBean healthBean = resultInfo.getData();
                        // A code other than exactly 200 still reaches onSuccess, but with null, so
                        // the view must treat a null bean as no data.
                        if (resultInfo.getCode().equals("200")) {
                            mView.onSuccess(healthBean);
                        } else {
                            mView.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure while reading the body is reported through onError after loading
                    // has already been hidden.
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
}
