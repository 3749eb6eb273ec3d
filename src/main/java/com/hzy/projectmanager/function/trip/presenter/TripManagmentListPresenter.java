/*
 * Loads one page of trip devices. getList packs the paging, keyword and project arguments and the
 * stored uuid into a query map, passes the map to the list model and enqueues the call with the
 * shared getListBack callback. The callback parses the body into a ResultInfo that wraps the list
 * bean and sends the outcome to the view as onSuccess, onNoListSuccessful or onError. Both entry
 * points return early when no view is attached.
 */
package com.hzy.projectmanager.function.trip.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.function.trip.contract.TripManagmentListContract;
import com.hzy.projectmanager.function.trip.model.TripManagmentListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripManagmentListPresenter extends BaseMvpPresenter<TripManagmentListContract.View>
        implements TripManagmentListContract.Presenter {

    private TripManagmentListContract.Model mModel;

    public TripManagmentListPresenter() {
        mModel = new TripManagmentListModel();
    }

    @Override
    public void getList(String page, String rows, String keywords, String projectId) {
        // With no view attached there is nothing to report to, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(4);
            // The uuid is read from SPUtils on every call, so a value stored after this presenter
            // was built is still sent.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Example: getList("2", "20", "pump", "p1") sends currentPage=2, pageRecords=20,
            // condiction=pump and projectId=p1 as query parameters.
            params.put("currentPage", page);
            params.put("pageRecords", rows);
            params.put("condiction", keywords);
            params.put("projectId", projectId);
            // The request runs asynchronously, and its result arrives in getListBack.
            mModel.getList(params).enqueue(getListBack);
        } catch (Exception e) {
            // An error while building or enqueueing the request is only logged, and the view is
            // not told.
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> getListBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so every branch below, success or failure, leaves
            // the indicator dismissed.
            mView.hideLoading();
            // Retrofit gives a null body for non-2xx HTTP statuses, and that case ends in
            // onNoListSuccessful() below.
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    // string() reads the whole body and closes it, so the body can be read only
                    // once; a read failure goes to the IOException handler.
                    ResultInfo<TripManagmentListBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<TripManagmentListBean>>() {
                            }.getType());
                    if (null != resultInfo) {
                        // Only the code string "200" counts as success. Any other code passes the
                        // server's message to the view, and a null parse result is reported
                        // without a message.
                        if (resultInfo.getCode().equals("200")) {
                            TripManagmentListBean bean = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(bean);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(resultInfo.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Network or conversion failures go straight to onError with the Throwable.
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
}
