/*
 * Looks up contracts by keyword, source and type and passes the parsed ContractBean list to the
 * view. getDataList enqueues the model call with a fixed fourth argument "6". mCallback hands
 * info.getData() to onSuccess whenever the body parses, without checking the result code.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.function.machinery.bean.ContractBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.ContractContract;
import com.hzy.projectmanager.function.machinery.model.ContractModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractPresenter extends BaseMvpPresenter<ContractContract.View> implements ContractContract.Presenter {

    private ContractContract.Model mModel;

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
                    MyResultInfo<List<ContractBean>> info = GsonParse.parseJson(responseBody.string(), new TypeToken<MyResultInfo<List<ContractBean>>>() {
                    }.getType());
                    if (info != null) {
                        // data may be null when the wrapper carries none. It is forwarded as is,
                        // so the view's onSuccess must accept null.
                        List<ContractBean> data = info.getData();
                        mView.onSuccess(data);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A network failure only hides the loading indicator, and no error reaches the view.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
        }
    };

    public ContractPresenter() {
        mModel = new ContractModel();
    }

    /**
     * No loading indicator is shown here, though the callback hides it. The request goes out only
     * while a view is attached.
     */
    @Override
    public void getDataList(String keyword,String from, String type) {
        if (!isViewAttached()) {
            return;
        }
        mModel.getDataList(keyword,from, type,"6").enqueue(mCallback);
    }
}
