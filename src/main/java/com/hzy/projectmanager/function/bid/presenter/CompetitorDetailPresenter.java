/*
 * Loads and saves a single competitor record. getDetailData passes the stored uuid and the id
 * straight to the model, and its callback sends the parsed CompetitorDetailBean to onSuccess.
 * saveData wraps the given company and the uuid in a SaveCompetitorBean, serializes it with Gson
 * and posts it as a JSON body. Both callbacks hide the loading indicator first and treat only code
 * "200" as success. A body read failure or a network failure goes to onError.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.CompetitorDetailBean;
import com.hzy.projectmanager.function.bid.bean.SaveCompetitorBean;
import com.hzy.projectmanager.function.bid.contract.CompetitorDetailContract;
import com.hzy.projectmanager.function.bid.model.CompetitorDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitorDetailPresenter extends BaseMvpPresenter<CompetitorDetailContract.View> implements CompetitorDetailContract.Presenter {
    private CompetitorDetailContract.Model mModel;

    public CompetitorDetailPresenter() {
        mModel = new CompetitorDetailModel();
    }

    @Override
    public void getDetailData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Call<ResponseBody> call = mModel.getData(SPUtils.getInstance().getString("uuid"), id);
        call.enqueue(mDetailCallback);
    }

    @Override
    public void saveData(SaveCompetitorBean.BidCompetitionCompany company) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        SaveCompetitorBean bean = new SaveCompetitorBean();
        bean.setUuid(SPUtils.getInstance().getString("uuid"));
        bean.setBidCompetitionCompany(company);
        String json = new Gson().toJson(bean);
        // The declared charset makes OkHttp encode the JSON text as UTF-8 and label the body as
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.saveData(body).enqueue(mCallback);
    }

    /**
     * Handles save replies. Code "200" calls onSaveSuccess; any other code, or a null parse
     * result, only hides the indicator and shows nothing.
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
                ResultInfo<String> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<String>>() {
                }.getType());
                if (info != null && "200".equals(info.getCode())) {
                    mView.onSaveSuccess();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // hideLoading has already run, so the view receives the read failure as a plain
                // error.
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
     * Handles detail replies in the same way: only code "200" passes data on, while a read failure
     * or a network failure reaches onError.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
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
                ResultInfo<CompetitorDetailBean> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<CompetitorDetailBean>>() {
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
}
