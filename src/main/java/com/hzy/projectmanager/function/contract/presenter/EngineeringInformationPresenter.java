/*
 * Loads the engineering information entries for one contract and passes them to the attached view.
 * getContractTypeInfoList sends the contract id through the model and enqueues the call with the
 * shared callback field. The callback hides loading, parses the body into
 * ResultInfo<List<EngineeringInformationBean>>, and calls onSuccess with the list, onNoListSuccess
 * with the server message, or onError. Each entry point returns early when no view is attached.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.EngineeringInformationBean;
import com.hzy.projectmanager.function.contract.contract.EngineeringInformationContract;
import com.hzy.projectmanager.function.contract.model.EngineeringInformationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 工程信息
 */
public class EngineeringInformationPresenter extends BaseMvpPresenter<EngineeringInformationContract.View> implements EngineeringInformationContract.Presenter {


    /**
     * Builds the Retrofit calls; it is set once in the constructor and never reassigned.
     */
    private EngineeringInformationContract.Model mModel;

    public EngineeringInformationPresenter() {
        this.mModel = new EngineeringInformationModel();
    }


    /**
     * Handles every response for getContractTypeInfoList; only code "200" passes data on, and a
     * null parse result produces no view callback.
     */
    private Callback<ResponseBody> getContractTypeInfoList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Hiding loading before the body checks dismisses it on every attached response.
            mView.hideLoading();
            if (body != null) {
                try {
                    // The anonymous TypeToken subclass keeps the List element type for Gson at
                    // runtime; body.string() can be read only once.
                    ResultInfo<List<EngineeringInformationBean>> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<EngineeringInformationBean>>>() {

                            }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<EngineeringInformationBean> data = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(data);
                            }

                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A body read failure prints and is reported to the view.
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
            // Network failures are forwarded unchanged to the view.
            mView.onError(t);
        }
    };

    /**
     * The id parameter is sent under the key "contractId", so callers pass a contract id; the
     * result arrives asynchronously through getContractTypeInfoList.
     */
    @Override
    public void getContractTypeInfoList(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(8);
            map.put("contractId", id);
            mModel.getContractTypeInfoList(map).enqueue(getContractTypeInfoList);
        } catch (Exception e) {
            // Build or enqueue exceptions are printed and swallowed, so the view gets no callback.
            e.printStackTrace();
        }
    }


}
