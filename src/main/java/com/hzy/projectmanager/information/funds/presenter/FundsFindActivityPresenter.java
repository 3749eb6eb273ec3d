/*
 * Turns the three form values into a JSON request body, sends it through the model asynchronously,
 * and maps the reply to the view's onSuccess or onError. getSave returns at once when no view is
 * attached. The shared save callback checks again when the reply arrives, because the view may
 * have detached in the meantime. An exception while building the request is only printed, so the
 * view is not told about it.
 */
package com.hzy.projectmanager.information.funds.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.information.funds.bean.FundsFindActivityBean;
import com.hzy.projectmanager.information.funds.contract.FundsFindActivityContract;
import com.hzy.projectmanager.information.funds.model.FundsFindActivityModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundsFindActivityPresenter extends BaseMvpPresenter<FundsFindActivityContract.View> implements FundsFindActivityContract.Presenter {
    /**
     * Created once per presenter and reused for every submission.
     */
    private final FundsFindActivityContract.Model mModel = new FundsFindActivityModel();

    @Override
    public void getSave(final String company, final String num, final String name) {
        if (!isViewAttached()) {
            return;
        }
        try {
            FundsFindActivityBean fundsFindActivityBean = new FundsFindActivityBean();
            fundsFindActivityBean.setCompany(company);
            fundsFindActivityBean.setName(name);
            fundsFindActivityBean.setNum(num);
            String jsonObject = new Gson().toJson(fundsFindActivityBean);
            // Sends the serialized bean as a UTF-8 JSON body.
            RequestBody body = RequestBody.create(jsonObject, MediaType.parse("application/json; charset=utf-8"));
            mModel.save(body).enqueue(save);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One callback instance serves every request this presenter enqueues.
     */
    private final Callback<ResponseBody> save = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // A null body, for example on an unsuccessful HTTP status, is reported to the view as
            // an error.
            if (body != null) {
                try {
                    // body.string() reads the whole body and can throw IOException, which is
                    // caught below. Only the data field of the parsed result is passed to the
                    // view.
                    ResultInfo<String> addMsg = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    mView.onSuccess(addMsg.getData());
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                // A reply such as status 500 without a body reaches the view as the message "HTTP
                // 500".
                mView.onError(new IOException("HTTP " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Network or conversion failures go to the view unchanged.
            mView.onError(t);
        }
    };
}
