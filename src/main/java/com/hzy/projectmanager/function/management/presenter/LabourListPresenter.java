/*
 * Fetches a project's labour roster list for the attached view. It builds a parameter map from the
 * stored session uuid plus the caller's filters, enqueues the model's asynchronous call, and
 * parses the JSON reply into a list of LabourListBean. Loading is shown before the request and
 * hidden when a response or network failure arrives, but only while the view is still attached. A
 * "200" result code delivers the list through onSuccess; other codes and body read errors go to
 * onFail with a fixed message, and network failures go to onError.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.LabourListBean;
import com.hzy.projectmanager.function.management.contract.LabourListContract;
import com.hzy.projectmanager.function.management.model.LabourListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabourListPresenter extends BaseMvpPresenter<LabourListContract.View> implements LabourListContract.Presenter {

    private LabourListContract.Model mModel = new LabourListModel();

    @Override
    public void getLaborAnalysisData(String projectId, String interfaceType, String label, String rosterName, String birthday, String address) {
        // Returning before showLoading means a detached view is never given a loading state it
        // could not clear.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>();

            // The uuid is read from SPUtils on every call rather than cached, so each request
            // carries whatever value is stored at that moment.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            params.put("label", label);
            params.put("interfaceType", interfaceType);
            params.put("rosterName", rosterName);
            params.put("birthday", birthday);
            params.put("address", address);

            // The callback runs later, after the request completes, and by then the view may have
            // been detached; that is why each callback method re-checks isViewAttached before
            // touching mView.
            mModel.getLaborAnalysisData(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            // The TypeToken keeps the generic List<LabourListBean> type that a
                            // plain class literal would lose to erasure; responseBody.string() is
                            // the call that can throw the IOException caught below.
                            ResultInfo<List<LabourListBean>> info = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<LabourListBean>>>() {}.getType());
                            // When parsing yields null, loading is already hidden and no further
                            // view callback is made.
                            if (info != null) {
                                if (info.getCode().equals("200")) {
                                    if (mView != null){
                                        List<LabourListBean> data = info.getData();
                                        mView.onSuccess(data);
                                    }
                                } else {
                                    mView.onFail("获取失败");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("获取失败");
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
            });
        } catch (Exception e) {
            // Exceptions while building or enqueuing the request are only logged here; the view
            // has its loading hidden but gets no failure callback.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
