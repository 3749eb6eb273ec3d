/*
 * Presenter that fetches a list of SurePayBean records for a relation id and delivers them to the
 * attached view. getData shows loading and enqueues the model call. The single callback field
 * hides loading, parses the body into a ResultInfo of a list, and calls onSuccess only for a "200"
 * code.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.settlement.bean.SurePayBean;
import com.hzy.projectmanager.function.settlement.contract.SurePayContract;
import com.hzy.projectmanager.function.settlement.model.SurePayModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurePayPresenter extends BaseMvpPresenter<SurePayContract.View> implements SurePayContract.Presenter {
    private SurePayContract.Model mModel;

    public SurePayPresenter() {
        mModel = new SurePayModel();
    }

    @Override
    public void getData(String relationId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", relationId);
        mModel.getData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Unlike the other presenters, the attachment check comes before the body is taken, so
            // a detached view leaves the body unread.
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<SurePayBean>> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<SurePayBean>>>() {
                            }.getType());
                    if (info != null) {
                        // Comparing from the literal means a null code simply fails the test; any
                        // non-"200" code leaves the view with loading hidden and no further
                        // callback.
                        if ("200".equals(info.getCode())) {
                            mView.onSuccess(info.getData());
                        }
                    }
                } catch (IOException e) {
                    // A read failure is logged and reported to the view.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(throwable);
        }
    };
}
