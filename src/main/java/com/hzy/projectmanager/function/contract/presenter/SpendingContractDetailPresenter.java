/*
 * Fetches one contract's detail by id and passes it to the view. The reply is parsed as ResultInfo
 * wrapping a single IncomeContractDetilBean, not a list. The request is built and queued in
 * getinfo, and the callback field decides between onSuccess, onNoListSuccess and onError. This
 * presenter never calls hideLoading.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.function.contract.contract.SpendingContractDetailContract;
import com.hzy.projectmanager.function.contract.model.SpendingContractDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpendingContractDetailPresenter extends BaseMvpPresenter<SpendingContractDetailContract.View> implements SpendingContractDetailContract.Presenter {

    private SpendingContractDetailContract.Model mModel;

    public SpendingContractDetailPresenter() {
        this.mModel = new SpendingContractDetailModel();
    }

    @Override
    public void getinfo(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Capacity 8 for the single id field.
            Map<String, Object> map = new HashMap<>(8);
            map.put("id", id);

            mModel.getinfo(map).enqueue(getinfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // This check runs before the body is read, so a reply that arrives after detaching is
            // dropped unread.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The data is one object, so a "200" reply yields a single bean. An empty data
                    // field reaches onSuccess as null.
                    ResultInfo<IncomeContractDetilBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<IncomeContractDetilBean>>() {
                    }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            IncomeContractDetilBean data = info.getData();
                            if (mView != null){
                                mView.onSuccess(data);
                            }
                        } else {
                            mView.onNoListSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // Unlike the list presenters, a read failure here is both logged and reported
                    // through onError.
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
            mView.onError(t);
        }
    };
}
