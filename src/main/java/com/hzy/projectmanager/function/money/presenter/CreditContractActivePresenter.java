/*
 * Loads the funds detail of one credit contract and hands it to the attached view. fundsInfo sends
 * projectId, contractId and type through the model and enqueues the call. The fundsInfo callback
 * parses the body as ResultInfo<ContractCollectionDetailsBean>. On code "200" it calls
 * onDetailSuccess with the data, and on any other code it calls onNoListSuccess with the server
 * message. A null body produces no view callback.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsBean;
import com.hzy.projectmanager.function.money.contract.CreditContractActiveContract;
import com.hzy.projectmanager.function.money.model.CreditContractActiveModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 授信合同详情 p
 */
public class CreditContractActivePresenter extends BaseMvpPresenter<CreditContractActiveContract.View> implements CreditContractActiveContract.Presenter {

    /**
     * This model instance is created with the presenter and is used for every fundsInfo request.
     */
    private CreditContractActiveContract.Model mModel = new CreditContractActiveModel();

    @Override
    public void fundsInfo(String projectId, String contractId, String type) {
        // No request is sent unless a view is attached to receive the result.
        if (!isViewAttached()) {
            return;
        }
        try {
            // All three arguments are passed unchanged under the keys projectId, contractId and
            // type.
            Map<String, Object> map = new HashMap<>(3);
            map.put("projectId", projectId);
            map.put("contractId", contractId);
            map.put("type", type);
            mModel.fundsInfo(map).enqueue(fundsInfo);
        } catch (Exception e) {
            // Exceptions during setup or enqueue are only printed, and the view is not told.
            e.printStackTrace();
        }
    }

    /**
     * A field-held callback is reused for every fundsInfo call.
     */
    private Callback<ResponseBody> fundsInfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // If Retrofit gives a null body, for example for a non-successful status, the method
            // ends without notifying the view.
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    String data = responseBody.string();
                    // The TypeToken subclass keeps the generic argument, so Gson can fill
                    // ResultInfo<ContractCollectionDetailsBean>.
                    Type type = new TypeToken<ResultInfo<ContractCollectionDetailsBean>>() {
                    }.getType();
                    ResultInfo<ContractCollectionDetailsBean> obj = GsonParse.parseJson(data, type);
                    if (obj != null) {
                        ContractCollectionDetailsBean list = obj.getData();
                        if (mView != null) {
                            // Success means the exact string "200". Any other code forwards
                            // obj.getMessage(), so the view shows the server's reason.
                            if (obj.getCode().equals("200")) {
                                mView.onDetailSuccess(list);
                            } else {
                                mView.onNoListSuccess(obj.getMessage());
                            }
                        }
                    }

                } catch (IOException e) {
                    // A failed body read is logged and reported to the view as an error.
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
            // Transport failures are passed to the view unchanged.
            mView.onError(t);
        }
    };
}
