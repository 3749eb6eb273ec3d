/*
 * Loads the detail of one construction contract ledger entry by id. getinfo puts the id in a
 * request map, gets a Retrofit call from the model and enqueues it with the shared getinfo
 * callback. The callback parses the body as a ResultInfo wrapping an IncomeContractDetilBean. Code
 * "200" sends the bean to onSuccess, any other code sends the server message to onNoListSuccess,
 * and a failed call reaches onError. Both the request and each callback path first check
 * isViewAttached.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.function.contract.contract.ConstructionContractLedgerDetailContract;
import com.hzy.projectmanager.function.contract.model.ConstructionContractLedgerDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 施工合同台账详情
 */
public class ConstructionContractLedgerDetailPresenter extends BaseMvpPresenter<ConstructionContractLedgerDetailContract.View> implements ConstructionContractLedgerDetailContract.Presenter {
    private ConstructionContractLedgerDetailContract.Model mModel = new ConstructionContractLedgerDetailModel();
    @Override
    public void getinfo(String id) {
        // When no view is attached, no request is sent, so the view never gets a reply for this
        // id.
        if (!isViewAttached())return;
        try {
            Map<String,Object> params = new HashMap<>(8);
            params.put("id",id);
            // Any exception while building or enqueuing the call is only printed, and the view
            // receives nothing.
            mModel.getinfo(params).enqueue(getinfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One callback instance serves every getinfo call. It holds no per-request data, so
     * overlapping requests each deliver their own reply.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached())return;
            ResponseBody success = response.body();
            if (success != null) {
                try {
                    // The body can be read only once; an IOException from string() is printed and
                    // passed to the view's onError.
                    ResultInfo<IncomeContractDetilBean> resultInfo = GsonParse.parseJson(success.string(),
                            new TypeToken<ResultInfo<IncomeContractDetilBean>>() {
                            }.getType());
                    // If the body is null or parsing yields null, the reply ends without any view
                    // call.
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            IncomeContractDetilBean data = resultInfo.getData();
                            if (mView != null) mView.onSuccess(data);
                        }else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mView != null) mView.onError(e);
                }

            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())return;
            mView.onError(t);
        }
    };
}
