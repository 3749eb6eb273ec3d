/*
 * Defines the roles for editing a bid result: loading one by id, then sending nine string fields
 * plus a list of strings. The Model's save takes a map of text RequestBody values and a list of
 * multipart parts, so the values have to be wrapped in those types before save is called. The View
 * gets onSuccess with the loaded ResultDetailBean, onSaveSuccess with a message, or onFailure.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.ResultDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ResultEditContract {

    interface View extends BaseMvpView {
        void onFailure(String msg);

        void onSuccess(ResultDetailBean bean);

        void onSaveSuccess(String msg);
    }


    interface Model {
        Call<ResponseBody> save(Map<String, RequestBody> requestMap,
                                List<MultipartBody.Part> requestFiles);

        Call<ResponseBody> getBidResultById(Map<String, Object> params);

    }

    interface Presenter {
        void send(String id, String bidName, String bidId, String bidProject, String bidPredictPrice, String bidRealPrice, String bidResult, String bidRemark, String projectName, List<String> params);

        void getBidResultById(String id);
    }

}
