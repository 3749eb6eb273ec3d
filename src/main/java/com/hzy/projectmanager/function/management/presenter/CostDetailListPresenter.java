/*
 * Loads one cost detail list for the view and reports the outcome through the view's callbacks.
 * getChengbenContent shows loading, builds a request map from the uuid in SPUtils plus eight
 * filter values, and enqueues the Call from CostDetailListModel, so the reply arrives later on a
 * callback. The reply body is parsed into a CostDetailListBean. Code "200" goes to onSuccess, any
 * other code goes to onFail, and read errors and network failures go to onError. Each path that
 * reaches the view first checks that the view is still attached.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.CostDetailListBean;
import com.hzy.projectmanager.function.management.contract.CostDetailListContract;
import com.hzy.projectmanager.function.management.model.CostDetailListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CostDetailListPresenter extends BaseMvpPresenter<CostDetailListContract.View> implements CostDetailListContract.Presenter {

    private CostDetailListContract.Model mModel;

    public CostDetailListPresenter() {
        mModel = new CostDetailListModel();
    }

    @Override
    public void getChengbenContent(String stockId, String levelId, String sortId, String search,  String currPage, String pageSize, String leafuuid, String issecondlevel) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId",stockId);
            map.put("costType", levelId);
            map.put("statPeriod",sortId);
            map.put("source",search);
            map.put("billCreateUser", currPage);
            map.put("billName", pageSize);
            map.put("billCreateDateStart", leafuuid);
            map.put("billCreateDateEnd", issecondlevel);
            mModel.getChengbenContent(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The callback can run after the view has detached, so attachment is checked
                    // again before hideLoading.
                    if (!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    // With a null body, or a null parse result, loading is hidden but the view
                    // gets no result or error.
                    if (body != null) {
                        CostDetailListBean result;
                        try {
                            result = GsonParse.parseJson(body.string(), new TypeToken<CostDetailListBean>() {
                            }.getType());
                            if (result != null) {
                                if (result.getCode().equals("200")) {
                                    if (mView != null) {
                                        mView.onSuccess(result);
                                    }
                                }else {
                                    mView.onFail("获取失败");
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onError(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // This is reached only if building the map or enqueueing throws. Loading is hidden and
            // the exception is printed, but the view is not told.
            if (!isViewAttached()){
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
