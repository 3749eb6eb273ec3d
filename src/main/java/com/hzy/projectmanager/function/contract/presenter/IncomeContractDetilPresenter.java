/*
 * Loads the detail of one income contract by id and delivers it to the attached view. getinfo puts
 * the id into a request map and enqueues the model's call with the shared callback field. The
 * callback hides loading and parses the body into ResultInfo<IncomeContractDetilBean>. It then
 * calls onSuccess with the data, onNoListSuccess with the server message, or onError. Each entry
 * point returns early when no view is attached.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.function.contract.contract.IncomeContractDetilContract;
import com.hzy.projectmanager.function.contract.model.IncomeContractDetilModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 收入合同详情
 */
public class IncomeContractDetilPresenter extends BaseMvpPresenter<IncomeContractDetilContract.View> implements IncomeContractDetilContract.Presenter {


    /**
     * Builds the Retrofit calls; it is set once in the constructor and never reassigned.
     */
    private IncomeContractDetilContract.Model mModel;

    public IncomeContractDetilPresenter() {
        this.mModel = new IncomeContractDetilModel();
    }


    /**
     * Handles every response for getinfo; only code "200" passes data on, and a null parse result
     * produces no view callback.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Hiding loading before parsing dismisses it even when the body is null or reading
            // fails.
            mView.hideLoading();
            if (body != null) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // ResultInfo<IncomeContractDetilBean> for Gson at runtime; body.string()
                    // consumes the stream once.
                    ResultInfo<IncomeContractDetilBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<IncomeContractDetilBean>>() {

                            }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            IncomeContractDetilBean data = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(data);
                            }

                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // IOException while reading the body is printed and reported to the view.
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
            // Transport failures reach the view as the raw Throwable.
            mView.onError(t);
        }
    };

    /**
     * Sends the id unchanged under the key "id"; the detail arrives asynchronously through the
     * getinfo callback field.
     */
    @Override
    public void getinfo(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(8);
            map.put("id", id);
            mModel.getinfo(map).enqueue(getinfo);
        } catch (Exception e) {
            // Build or enqueue exceptions are printed and swallowed, so no view callback follows.
            e.printStackTrace();
        }
    }


}
