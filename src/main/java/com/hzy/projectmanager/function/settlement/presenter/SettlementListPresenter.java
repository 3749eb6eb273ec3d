/*
 * Presenter that loads a list of settlement entries for the attached view, either from a contract
 * and project pair or from a settlement id. Both request methods check attachment, show loading
 * and enqueue a model call, and each has its own callback field. The two callbacks parse the same
 * ResultInfo of a SettlementListBean list and behave the same way. A "200" code passes the server
 * list to onSuccess, and any other code passes an empty ArrayList to onSuccess, so the view sees
 * an empty list rather than an error message. Transport failures hide loading and go to onError.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementListContract;
import com.hzy.projectmanager.function.settlement.model.SettlementListModel;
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

public class SettlementListPresenter extends BaseMvpPresenter<SettlementListContract.View> implements SettlementListContract.Presenter{
    private SettlementListContract.Model mModel;

    public SettlementListPresenter() {
        mModel = new SettlementListModel();
    }

    @Override
    public void getDataListAdd(String contractId, String projectId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("contract_id", contractId);
        map.put("project_id", projectId);
        // The keys here are snake_case, contract_id and project_id, unlike the camelCase
        // settlementId key that getDataList sends.
        mModel.getDataAdd(map).enqueue(mCallback);
    }

    @Override
    public void getDataList(String settlementId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        map.put("settlementId", settlementId);
        // mDetailCallback handles this reply and treats codes exactly as mCallback does.
        mModel.getData(map).enqueue(mDetailCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo<List<SettlementListBean>> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<SettlementListBean>>>() {
                            }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            mView.onSuccess(info.getData());
                        } else {
                            // A non-"200" reply still counts as success with zero rows; for
                            // example, an error code yields onSuccess with an empty list and no
                            // message.
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    // A body read failure is only printed, so after loading is hidden the view
                    // gets neither data nor an error callback.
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

    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // Checked after a reply arrives, because the view may have been detached in the
            // meantime.
            if (!isViewAttached()) return;
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo<List<SettlementListBean>> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<SettlementListBean>>>() {
                            }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            mView.onSuccess(info.getData());
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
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
}
