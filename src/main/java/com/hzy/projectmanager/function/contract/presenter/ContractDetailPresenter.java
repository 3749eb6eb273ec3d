/*
 * Loads a contract's detail by id. getinfo sends the id to the model and enqueues the shared
 * getinfo callback, which parses a ResultInfo wrapping an IncomeContractDetilBean. Code "200"
 * passes the bean to onSuccess, other codes pass the server message to onNoListSuccess, and a
 * failed call passes the Throwable to onError.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.function.contract.contract.ContractDetailContract;
import com.hzy.projectmanager.function.contract.model.ContractDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 合同详情
 */
public class ContractDetailPresenter extends BaseMvpPresenter<ContractDetailContract.View> implements ContractDetailContract.Presenter {
    private ContractDetailContract.Model mModel = new ContractDetailModel();

    @Override
    public void getinfo(String id) {
        // No request is made while no view is attached.
        if (!isViewAttached()) return;
        try {
            Map<String, Object> params = new HashMap<>(8);
            params.put("id", id);
            // Exceptions from building or enqueuing the call are printed, and the view receives
            // nothing.
            mModel.getinfo(params).enqueue(getinfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This callback is shared across calls and holds no per-request data, so each reply is handled
     * independently.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody success = response.body();
            // A null body, a null parse result, or an IOException while reading ends the reply
            // with no view call; the exception is only printed.
            if (success != null) {
                try {
                    ResultInfo<IncomeContractDetilBean> resultInfo = GsonParse.parseJson(success.string(),
                            new TypeToken<ResultInfo<IncomeContractDetilBean>>() {
                            }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            IncomeContractDetilBean data = resultInfo.getData();
                            if (mView != null) mView.onSuccess(data);
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            mView.onError(t);
        }
    };
}
