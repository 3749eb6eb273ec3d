/*
 * Loads the points of one task record by its id and hands them to the view as a list.
 * getRecordData shows the loading indicator and enqueues the request. mCallback hides the
 * indicator and delivers the parsed list, an empty list for a non-200 code, or the error.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchRecordTaskContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchRecordTaskModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchRecordTaskPresenter extends BaseMvpPresenter<WatchRecordTaskContract.View> implements WatchRecordTaskContract.Presenter {

    private WatchRecordTaskContract.Model mModel;

    public WatchRecordTaskPresenter() {
        mModel = new WatchRecordTaskModel();
    }

    @Override
    public void getRecordData(String recordId) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        Map<String,Object> params = new HashMap<>(2);
        params.put("uuid",SPUtils.getInstance().getString("uuid"));
        params.put("taskRecordId",recordId);
        mModel.getPointData(params).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached())
                return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null){
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WatchTaskBean>>>(){}.getType());
                    // When parsing yields null, the view gets neither success nor error. Only
                    // hideLoading has run.
                    if (info!=null){
                        // A non-200 reply is shown as an empty list through onSuccess, so the view
                        // treats it like a record with no points.
                        if ("200".equals(info.getCode())) {
                            mView.onSuccess((List<WatchTaskBean>)info.getData());
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }

            }
        }

        // This also returns early when detached, so hideLoading never runs on a detached view.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
