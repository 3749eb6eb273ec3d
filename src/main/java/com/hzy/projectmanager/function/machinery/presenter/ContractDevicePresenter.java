/*
 * Fetches a page of devices for a contract or for a "from" source and gives the view the total
 * count along with that page's ContractDeviceBean list. Both request methods share mCallback,
 * which calls onSuccess only for result code "200". Other codes and read errors leave the view
 * with just hideLoading. Neither request method shows loading first.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.function.machinery.bean.ContractDeviceBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.ContractDeviceContract;
import com.hzy.projectmanager.function.machinery.model.ContractDeviceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractDevicePresenter extends BaseMvpPresenter<ContractDeviceContract.View>
        implements ContractDeviceContract.Presenter {

    private ContractDeviceContract.Model mModel;

    public ContractDevicePresenter() {
        mModel = new ContractDeviceModel();
    }

    /**
     * A response that arrives after the view detaches is dropped before hideLoading.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    MyResultInfo<List<ContractDeviceBean>> info = GsonParse.parseJson(responseBody.string(), new TypeToken<MyResultInfo<List<ContractDeviceBean>>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            List<ContractDeviceBean> beans = info.getData();
                            // The total and the page list come from the same parsed wrapper, so
                            // onSuccess gets both or neither.
                            mView.onSuccess(info.getTotal(),beans);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Network failures, unlike parse errors, reach the view through onError.
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Reorders the arguments to page, pageSize, id for the model call.
     */
    @Override
    public void getDataByContract(String id, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }

        mModel.getDataByContract(page, pageSize, id).enqueue(mCallback);
    }

    /**
     * Same flow as getDataByContract, but through the model's getDataByFrom endpoint, and results
     * land in the same callback.
     */
    @Override
    public void getDataByFrom(String id, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }

        mModel.getDataByFrom(page, pageSize, id).enqueue(mCallback);
    }
}
