/*
 * Loads one page of the construction contract ledger. getContractReport builds a request map from
 * the stored user uuid, a keyword value and the paging values, then enqueues the model's call with
 * the shared getContractReport callback. On a reply the callback hides loading and parses a
 * ResultInfo wrapping a ConstructionContractLedgerBean. Code "200" passes the bean to onSuccess
 * and any other code passes the message to onNoListSuccess, while transport failures reach
 * onError.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.contract.bean.ConstructionContractLedgerBean;
import com.hzy.projectmanager.function.contract.contract.ConstructionContractLedgerContract;
import com.hzy.projectmanager.function.contract.model.ConstructionContractLedgerModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConstructionContractLedgerPresenter extends BaseMvpPresenter<ConstructionContractLedgerContract.View> implements ConstructionContractLedgerContract.Presenter {
    private ConstructionContractLedgerContract.Model mModel= new ConstructionContractLedgerModel();
    @Override
    public void getContractReport(String documentType, String comId, String keyword, String status, String moneyStatus, String pageNumber, String pageSize) {
        // No request is sent while no view is attached.
        if (!isViewAttached()) return;
        try {
            Map<String,Object> params = new HashMap<>(8);
            // The uuid is read from SPUtils each time a request is built, so it reflects whatever
            // was last stored under "uuid".
            params.put("uuid",SPUtils.getInstance().getString("uuid"));
            params.put("keyword",status);
            // Page number and size are sent as the strings passed in, with no range check here. An
            // empty or zero page reaches the server unchanged.
            params.put("pageNumber",pageNumber);
            params.put("pageSize",pageSize);
            mModel.getContractReport(params).enqueue(getContractReport);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> getContractReport = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The body is fetched before the attachment check, but nothing is read from it if the
            // view has gone.
            ResponseBody responseBody = response.body();
            if (!isViewAttached()) return;
            // Loading is hidden before parsing, so it clears even when the body is null or parsing
            // yields null and no other view method follows.
            mView.hideLoading();
            if (responseBody != null) {
                try {
                    ResultInfo<ConstructionContractLedgerBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<ConstructionContractLedgerBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            ConstructionContractLedgerBean bean = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(bean);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A read failure here is only printed and onError is not called, so the view
                    // is left with loading hidden and no result.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
}
