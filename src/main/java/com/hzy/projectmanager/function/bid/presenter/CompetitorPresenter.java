/*
 * Lists competitors page by page and deletes one at a time. getData and delSelData each show
 * loading and enqueue a model call on a callback held in a field. The callbacks parse a ResultInfo
 * and act only on code "200": they either pass a BaseCompetitorBean page to onSuccess or tell the
 * view to remove the row at delPos. Read failures and network failures go to onError.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BaseCompetitorBean;
import com.hzy.projectmanager.function.bid.contract.CompetitorContract;
import com.hzy.projectmanager.function.bid.model.CompetitorModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitorPresenter extends BaseMvpPresenter<CompetitorContract.View> implements CompetitorContract.Presenter {
    private CompetitorContract.Model mModel;
    /**
     * Links a delete request to its reply. It holds only the most recent position, because
     * delSelData overwrites it on every call.
     */
    private int delPos;

    public CompetitorPresenter() {
        mModel = new CompetitorModel();
    }

    /**
     * Handles page replies. Any code other than "200", or a null parse result, hides the indicator
     * and makes no other view call.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                String str = body.string();
                ResultInfo<BaseCompetitorBean> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<BaseCompetitorBean>>() {
                }.getType());
                if (info != null && "200".equals(info.getCode())) {
                    mView.onSuccess(info.getData());
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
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

    /**
     * Handles delete replies. A non-"200" code leaves the row in place and shows nothing beyond
     * hiding the indicator.
     */
    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                String str = body.string();
                ResultInfo<String> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<String>>() {
                }.getType());
                if (info != null && "200".equals(info.getCode())) {
                    mView.refrushViewAfterDel(delPos);
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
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

    @Override
    public void getData(int pageNumber, int pageSize, String searchCondition, String projectId, String competitionName) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(6);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        map.put("searchCondition", searchCondition);
        map.put("projectId", projectId);
        map.put("competitionName", competitionName);
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }

    @Override
    public void delSelData(String id, int pos) {
        if (!isViewAttached()) {
            return;
        }
        // Stored before the call is enqueued, so the value is in place before any reply can
        // arrive.
        delPos = pos;
        mView.showLoading();
        // As in the detail presenter, uuid and id go to the model as separate arguments.
        Call<ResponseBody> call = mModel.delData(SPUtils.getInstance().getString("uuid"), id);
        call.enqueue(mDelCallback);
    }
}
