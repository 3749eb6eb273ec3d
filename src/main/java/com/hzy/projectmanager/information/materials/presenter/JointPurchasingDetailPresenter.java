/*
 * Fetches one joint-purchasing detail by id and reports the outcome to the view in one of three
 * ways. getDetail shows the loading indicator and enqueues the model call on a shared callback,
 * which hides the indicator on any completed call while the view is attached. A parsed reply with
 * success "0" goes to onSuccess, any other success value passes the server's message to onFail,
 * and a body-read or transport failure goes to onError.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingDetailBean;
import com.hzy.projectmanager.information.materials.contract.JointPurchasingDetailContract;
import com.hzy.projectmanager.information.materials.model.JointPurchasingDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JointPurchasingDetailPresenter extends BaseMvpPresenter<JointPurchasingDetailContract.View>
        implements JointPurchasingDetailContract.Presenter {

    private final JointPurchasingDetailContract.Model mModel = new JointPurchasingDetailModel();

    /**
     * One callback instance serves every getDetail call and keeps no per-request state, so each
     * request reports on its own.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // A null body or a null parse result produces no view callback beyond hiding the
            // indicator.
            if (body != null) {
                try {
                    InfoResultInfo<JointPurchasingDetailBean> result = GsonParse.parseJson(
                            body.string(), new TypeToken<InfoResultInfo<JointPurchasingDetailBean>>() {
                            }.getType());
                    if (result != null) {
                        if ("0".equals(result.getSuccess())) {
                            mView.onSuccess(result.getContent());
                        } else {
                            // The server's own message is passed on as it is, for example when the
                            // id is not found.
                            mView.onFail(result.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, final Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Shown before enqueueing; the shared callback hides it in both onResponse and onFailure.
        mView.showLoading();
        mModel.getDetail(id).enqueue(mCallback);
    }
}
