/*
 * Fetches a list of PayListBean for one contract id. getContractpaymentList puts only contractId
 * in the request map, with no uuid, unlike the other presenters here, and enqueues the model's
 * call. The callback hides loading and parses ResultInfo<List<PayListBean>>. It gives the list to
 * onPayDetailSuccess on "200", or the message to onNoListSuccess otherwise.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.PayListBean;
import com.hzy.projectmanager.function.contract.contract.PayListContract;
import com.hzy.projectmanager.function.contract.model.PayListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayListPresenter extends BaseMvpPresenter<PayListContract.View> implements PayListContract.Presenter {
    private PayListContract.Model mModel = new PayListModel();
    private Callback<ResponseBody> getContractpaymentList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            // hideLoading runs for every attached response, before the body is checked for null.
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<PayListBean>>>() {
                            }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            // The unchecked cast relies on the TypeToken above naming PayListBean
                            // as the element type.
                            List<PayListBean> data = (List<PayListBean>) info.getData();
                            if (mView != null)
                                mView.onPayDetailSuccess(data);
                        } else {
                            mView.onNoListSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed, and the view receives no data or error.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            // Transport failures go to onError without a hideLoading call.
            mView.onError(t);
        }
    };

    @Override
    public void getContractpaymentList(String contractId) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(8);
            // contractId is stored as given, even when null.
            requestMap.put("contractId", contractId);
            mModel.getContractpaymentList(requestMap).enqueue(getContractpaymentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
