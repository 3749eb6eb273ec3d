/*
 * Loads the detail of one settlement list entry by id and a type-filtered list of detail items,
 * each request using its own callback. Every request method returns when no view is attached and
 * shows loading first. getAddInfo stops there and sends no request, so nothing in this class hides
 * that loading. mCallback sends any code other than "200" to onError. mTypeCallback instead sends
 * an empty list so the view clears its earlier items.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementListDetailContract;
import com.hzy.projectmanager.function.settlement.model.SettlementListDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettlementListDetailPresenter extends BaseMvpPresenter<SettlementListDetailContract.View> implements SettlementListDetailContract.Presenter {

    private SettlementListDetailContract.Model mModel;

    public SettlementListDetailPresenter() {
        mModel = new SettlementListDetailModel();
    }

    @Override
    public void getAddInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
    }

    @Override
    public void getDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(1);
        params.put("id",id);
        mModel.getDetailData(params).enqueue(mCallback);
    }

    @Override
    public void getDeviceTypeList(String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("type",type);
        mModel.getTypeList(params).enqueue(mTypeCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    // This reply holds one SettlementListBean rather than a list, unlike
                    // mTypeCallback.
                    Type type = new TypeToken<ResultInfo<SettlementListBean>>() {}.getType();
                    ResultInfo<SettlementListBean> info = GsonParse.parseJson(body.string(), type);
                    if (info!=null){
                        // A reply without a code or with a code other than "200" is passed to
                        // the view as an error.
                        if ("200".equals(info.getCode())) {
                            //请求成功
                            mView.onSuccess(info.getData());
                        } else {
                            // The code is put into the message as text: code "500" gives "code
                            // 500", and a null code gives "code null".
                            mView.onError(new IOException("code " + info.getCode()));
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
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * The list becomes a ResultInfo holding SettlementListDetailBean items. An IOException while
     * reading the body is only printed, so the view keeps its current list and is not told of the
     * error.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<SettlementListDetailBean>>>() {}.getType();
                    ResultInfo<List<SettlementListDetailBean>> info = GsonParse.parseJson(body.string(), type);
                    if (info!= null){
                        if (info.getCode().equals("200")) {
                            //请求成功
                            mView.onTypeSuccess(info.getData());
                        }else {
                            //请求失败 ,给空视图，免得页面不刷新 之前数据还在
                            mView.onTypeSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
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
    };
}
