/*
 * Fetches the contract record for one id and passes it to the view. getContractType queues the
 * model's getContract call. The callback hides loading, parses the reply into ResultInfo of
 * WebContractBean, and calls onSuccess only for code "200".
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.WebContractBean;
import com.hzy.projectmanager.function.contract.contract.WebContractContract;
import com.hzy.projectmanager.function.contract.model.WebContractModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebContractPresenter extends BaseMvpPresenter<WebContractContract.View> implements WebContractContract.Presenter {

    private WebContractContract.Model mModel;

    public WebContractPresenter() {
        mModel = new WebContractModel();
    }

    @Override
    public void getContractType(String id) {
        if (!isViewAttached())
            return;
        // Capacity 1 fits the single id field. There is no try block, so an exception from the
        // model reaches the caller.
        Map<String, Object> parameter = new HashMap<>(1);
        parameter.put("id", id);
        mModel.getContract(parameter).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached())
                return;
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo<WebContractBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WebContractBean>>() {
                    }.getType());
                    // Putting the constant first means a null code fails the test instead of
                    // throwing. Any other code, or a null result, produces no view call after
                    // hideLoading.
                    if (info != null && "200".equals(info.getCode())) {
                        WebContractBean contractBean = info.getData();
                        mView.onSuccess(contractBean);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;
            // A transport failure hides loading first, then reports the throwable.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
