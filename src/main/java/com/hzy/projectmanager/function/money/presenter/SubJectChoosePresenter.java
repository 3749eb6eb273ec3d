/*
 * Loads the list of SubJectChooseBean entries for a contract and hands it to the attached view.
 * getCbsList sends the session uuid and the contract id through the model, and the shared
 * getCbsList callback parses the reply as a ResultInfo list. A code of "200" passes the data to
 * onSuccess. An empty body, a null parse result or any other code ends in onNoListSuccess, while
 * transport failures and body-read errors go to onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.SubJectChooseBean;
import com.hzy.projectmanager.function.money.contract.SubJectChooseContract;
import com.hzy.projectmanager.function.money.model.SubJectChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubJectChoosePresenter extends BaseMvpPresenter<SubJectChooseContract.View>
        implements SubJectChooseContract.Presenter {

    /**
     * Model created once per presenter; every request from this class goes through it.
     */
    private SubJectChooseContract.Model mModel = new SubJectChooseModel();

    @Override
    public void getCbsList(String contractId) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>(3);
            // The uuid is read from SPUtils on each call, so a changed session value is picked up
            // by the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("contractId", contractId);

            // Field initializers run during construction, so the getCbsList callback is already
            // set when this method runs on a built presenter.
            mModel.getCbsList(map).enqueue(getCbsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One callback instance serves every request, so overlapping calls all report to the same view
     * in whatever order their replies arrive.
     */
    private Callback<ResponseBody> getCbsList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A reply that arrives after the view has detached is dropped without reading its
            // body.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    // The body can be read only once; an IOException is reported to the view as an
                    // error.
                    ResultInfo<List<SubJectChooseBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<SubJectChooseBean>>>() {
                    }.getType());
                    // When parsing yields null, the view is told there is no list.
                    if (info != null) {
                        List<SubJectChooseBean> data = info.getData();
                        if (mView != null) {
                            // Only the exact string "200" counts as success; a code of "500", for
                            // example, shows the empty-list state rather than an error.
                            if (info.getCode().equals("200")) {
                                mView.onSuccess(data);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }
                    } else if (mView != null) {
                        mView.onNoListSuccess();
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            // Network and conversion failures raised by Retrofit land here and go straight to
            // onError, unlike server-side error codes.
            if (!isViewAttached()) {
                return;
            }
            mView.onError(e);
        }
    };
}
