/*
 * Requests one actual-cost record by id and hands the parsed ActualCostOtherBean to the attached
 * view. getDetail pairs the id with the uuid stored in SPUtils and enqueues the request. The
 * callback hides loading first and then parses the body. Any reply code other than 200 reaches the
 * view as onSuccess(null), so found and not-found records both arrive through the same method.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.cost.bean.ActualCostOtherBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostOtherContract;
import com.hzy.projectmanager.function.cost.model.ActualCostOtherModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActualCostOtherPresenter extends BaseMvpPresenter<ActualCostOtherContract.View>
        implements ActualCostOtherContract.Presenter {
    private ActualCostOtherContract.Model mModel = new ActualCostOtherModel();

    public ActualCostOtherPresenter() {
    }

    @Override
    public void getDetail(String id) {
        // When the view is detached, nothing is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        // The uuid is read from SPUtils on every call rather than kept in the presenter.
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        mModel.getDetail(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before the body is examined, so it disappears even when the reply
            // has no body.
            mView.hideLoading();
            ResponseBody body = response.body();
            ResultInfo resultInfo;
            if (body != null) {
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ActualCostOtherBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess((ActualCostOtherBean) resultInfo.getData());
                        } else {
                            // Every non-200 code ends here, so onSuccess must accept null. Only a
                            // missing body or a null parse result yields no callback.
                            mView.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    // A body that cannot be read is logged and reported through onError.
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
            // A network failure hides loading and then passes the Throwable to the view.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
