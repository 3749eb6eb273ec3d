/*
 * Loads the credit contract list for one project and hands it to the attached view. getinfo sends
 * projectId with a fixed page and num and enqueues the model call. The getinfo callback parses the
 * body as ResultInfo<ContractCollectionDetailsListBean>. It routes code "200" to onSuccess, and a
 * null body or any other code to onNoListSuccess. Failures while reading the body, and transport
 * failures, both end in onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.contract.CreditContractContract;
import com.hzy.projectmanager.function.money.model.CreditContractModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditContractPresenter extends BaseMvpPresenter<CreditContractContract.View> implements CreditContractContract.Presenter {

    /**
     * One model instance serves every request made through this presenter.
     */
    private CreditContractContract.Model mModel = new CreditContractModel();

    @Override
    public void getinfo(String projectId) {
        // With no attached view the request is not made.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("projectId", projectId);
            // page and num are sent as the strings "0" and "10000000", not as numeric values.
            map.put("page", "0");
            map.put("num", "10000000");
            mModel.getinfo(map).enqueue(getinfo);
        } catch (Exception e) {
            // Setup or enqueue errors are printed only, and no view method follows.
            e.printStackTrace();
        }
    }

    /**
     * A shared callback field handles the responses for every getinfo call.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // The body is read only after the attachment check, so nothing is parsed for a
            // detached view.
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    String data = responseBody.string();
                    Type type = new TypeToken<ResultInfo<ContractCollectionDetailsListBean>>() {
                    }.getType();
                    ResultInfo<ContractCollectionDetailsListBean> obj = GsonParse.parseJson(data, type);
                    if (obj != null) {
                        ContractCollectionDetailsListBean list = obj.getData();
                        if (mView != null) {
                            // The code is compared as a string. For example, "200" shows the list
                            // and "500" shows the empty state with the data discarded.
                            if (obj.getCode().equals("200")) {
                                mView.onSuccess(list);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }
                    }
                } else {
                    // A null body, as Retrofit gives for a non-successful status, is shown as an
                    // empty result.
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                // A body read failure is printed and then reported to the view through onError.
                if (mView != null) {
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Network-level failures are passed to the view unchanged.
            mView.onError(t);
        }
    };

}
