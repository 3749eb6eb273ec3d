/*
 * Loads settlement list items either for a contract within a project or for the flow of one final
 * account. Both requests share mCallback, which parses the reply into a ResultInfo holding a list
 * of SettlementListBean and passes the data to onSuccess when the code is "200". The view gets the
 * same callback from either request, so it cannot tell from the call which one answered. Each
 * request method returns when no view is attached and shows loading before enqueueing.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementFinalListContract;
import com.hzy.projectmanager.function.settlement.model.SettlementFinalListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 概述：结算清单
 */
public class SettlementFinalListPresenter extends BaseMvpPresenter<SettlementFinalListContract.View> implements SettlementFinalListContract.Presenter {

    /**
     * Created in the constructor and shared by both request methods.
     */
    private SettlementFinalListContract.Model mModel;

    public SettlementFinalListPresenter() {
        mModel = new SettlementFinalListModel();
    }

    @Override
    public void getDataListAdd(String contractId, String projectId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(1);
        params.put("contract_id",contractId);
        params.put("project_id",projectId);
        mModel.getDataAdd(params).enqueue(mCallback);
    }

    @Override
    public void getContractFinalaccountFlowList(String finalaccountId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(1);
        if (!TextUtils.isEmpty(finalaccountId)){
            params.put("finalaccountId",finalaccountId);
        }else {
            params.put("finalaccountId", "");
        }
        mModel.getContractFinalaccountFlowList(params).enqueue(mCallback);
    }

    /**
     * Any code other than "200" only hides loading. An IOException while reading the body is
     * printed and passed to onError. A null body sends nothing to the view.
     */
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
                    Type type = new TypeToken<ResultInfo<List<SettlementListBean>>>() {}.getType();
                    ResultInfo<List<SettlementListBean>> info = GsonParse.parseJson(body.string(), type);
                    if (info!=null){
                        if (info.getCode().equals("200")) {
                            mView.onSuccess(info.getData());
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
}
