/*
 * Presenter for a settlement editing screen that fetches one settlement record by id and a list of
 * type entries, then pushes the results to the attached view. Each public call checks that the
 * view is attached, shows loading, builds a small parameter map and enqueues a model call. One of
 * two long-lived callback fields handles each reply: it hides loading, parses the raw body with
 * Gson into a ResultInfo wrapper, and routes a "200" code to a success method and any other code
 * to onNoSuccess with the server message. Transport failures go to onError.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementListEditContract;
import com.hzy.projectmanager.function.settlement.model.SettlementListEditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettlementListEditPresenter extends BaseMvpPresenter<SettlementListEditContract.View> implements SettlementListEditContract.Presenter {
    /**
     * Created once in the constructor and never replaced, so both requests go through the same
     * model.
     */
    private SettlementListEditContract.Model mModel;

    public SettlementListEditPresenter() {
        mModel = new SettlementListEditModel();
    }

    @Override
    public void getDetail(String id) {
        // When the view is detached, no request is sent and no loading indicator appears.
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);

        // mCallbacks handles this reply and parses a single SettlementListBean rather than a list.
        mModel.getDetailData(map).enqueue(mCallbacks);
    }

    @Override
    public void getDeviceTypeList(String type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        // The uuid is read from the stored preferences value under "uuid" and is sent with every
        // type-list request.
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("type", type);
        mModel.getTypeList(map).enqueue(mCallback);
    }

    // Handles the settlement detail response
    private Callback<ResponseBody> mCallbacks = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // The view may have detached while the call was in flight, so attachment is checked
            // again before mView is touched.
            if (!isViewAttached()) return;
            mView.hideLoading();
            if (body != null) {
                try {
                    // string() reads the whole body at once and can throw IOException; the
                    // TypeToken keeps the generic type, so Gson builds a ResultInfo holding a
                    // SettlementListBean.
                    ResultInfo<SettlementListBean> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<SettlementListBean>>() {
                            }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            mView.onSuccess(info.getData());
                        } else {
                            mView.onNoSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // Here a read failure is only printed: loading is already hidden and the view
                    // gets no error callback.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(throwable);
        }
    };

    // Handles the type list response
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            if (body != null) {
                try {
                    // The data is parsed as a list of SettlementListDetailBean and delivered
                    // through onTypeSuccess, which keeps it apart from the detail result.
                    ResultInfo<List<SettlementListDetailBean>> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<SettlementListDetailBean>>>() {
                            }.getType());
                    if (info != null) {
                        // A non-"200" code here passes the server message to onNoSuccess.
                        if (info.getCode().equals("200")) {
                            mView.onTypeSuccess(info.getData());
                        } else {
                            mView.onNoSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Unlike the detail callback, a read failure here is also passed to onError.
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(throwable);
        }
    };
}
