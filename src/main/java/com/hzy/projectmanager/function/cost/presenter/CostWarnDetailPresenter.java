/*
 * Fetches one cost warning's detail, identified by ewId and ewUserId, and gives the parsed
 * CostWarnDetailBean to the view. getData shows loading and sends the stored "uuid" with both ids
 * through the model. The shared mCallback then hides loading and parses the body. Only code "200"
 * calls onSuccess; a body read failure or a network failure calls onError.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.cost.bean.CostWarnDetailBean;
import com.hzy.projectmanager.function.cost.contract.CostWarnDetailContract;
import com.hzy.projectmanager.function.cost.model.CostWarnDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 成本预警详情 Presenter
 */
public class CostWarnDetailPresenter extends BaseMvpPresenter<CostWarnDetailContract.View>
        implements CostWarnDetailContract.Presenter {

    private CostWarnDetailContract.Model mModel;

    public CostWarnDetailPresenter() {
        mModel = new CostWarnDetailModel();
    }

    @Override
    public void getData(String ewId, String ewUserId) {
        // With no attached view, nothing is sent and loading is not shown.
        if (!this.isViewAttached()) return;
        mView.showLoading();

        // Capacity 3 matches the three entries put below. Null ids are put as they are.
        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("ewId", ewId);
        map.put("ewUserId", ewUserId);

        mModel.getData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            // Hidden before the body is checked, so a null body or a code other than "200" still
            // clears the indicator.
            mView.hideLoading();

            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<CostWarnDetailBean>>() {
                    }.getType();
                    // body.string() reads the whole body once. A read error lands in the
                    // IOException branch.
                    ResultInfo<CostWarnDetailBean> resultInfo = GsonParse.parseJson(body.string(), type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // The data is passed on unchanged, even if it is null on a "200"
                            // reply.
                            mView.onSuccess(resultInfo.getData());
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
            if (!isViewAttached()) return;
            mView.hideLoading();
            // Call failures reported by Retrofit arrive here instead of in onResponse. Loading is
            // hidden before the error is reported.
            mView.onError(t);
        }
    };
}
