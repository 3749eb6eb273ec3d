/*
 * Defines the roles for one bid security record. getDetailData loads it by id, while the Model
 * fetch also takes a type string. saveData passes a BidSecuritySaveBean with an isAdd flag, and
 * the Model sends it as a single RequestBody. Save outcomes reach the View as onSaveSuccess or
 * onSaveFail with a message.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidSecurityDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidSecuritySaveBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidSecurityDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(BidSecurityDetailBean result);

        void onSaveSuccess();

        void onSaveFail(String erro);
    }

    interface Model {
        Call<ResponseBody> getData(String id, String type);

        Call<ResponseBody> sendData(Map<String, Object> params);

        Call<ResponseBody> saveData(RequestBody body);
    }

    interface Presenter {
        void getDetailData(String id);

        void saveData(boolean isAdd, BidSecuritySaveBean bean);

    }
}
