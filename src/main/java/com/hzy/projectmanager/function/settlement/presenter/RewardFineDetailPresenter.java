/*
 * Fetches a list of RewardFineDetailBean rows for one id through RewardFineDetailModel and reports
 * them to the attached view. The single request method checks attachment, sends the stored uuid
 * with the id, and the callback checks attachment again before hiding loading and parsing the
 * reply. Code "200" goes to onSuccess, other codes pass the server message to onNoListSuccessful,
 * a missing body is reported as onSuccess(null), and transport errors go to onError.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.RewardFineDetailBean;
import com.hzy.projectmanager.function.settlement.contract.RewardFineDetailContract;
import com.hzy.projectmanager.function.settlement.model.RewardFineDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardFineDetailPresenter extends BaseMvpPresenter<RewardFineDetailContract.View> implements RewardFineDetailContract.Presenter {

    /**
     * Created once in the constructor and used for the only request this presenter sends.
     */
    private RewardFineDetailContract.Model mModel;

    public RewardFineDetailPresenter() {
        mModel = new RewardFineDetailModel();
    }

    /**
     * The projectId argument is sent under the key finalaccountId, not under id.
     */
    @Override
    public void getBidFileBuyById(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> mapParams = new HashMap<>(4);
            mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
            mapParams.put("finalaccountId", projectId);
            // enqueue returns at once, so the catch below does not cover exceptions thrown inside
            // these callbacks.
            mModel.getBidFileBuyById(mapParams).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit gives a null body for a non-2xx status, which leads to the
                    // onSuccess(null) branch.
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<RewardFineDetailBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                List<RewardFineDetailBean> list = (List<RewardFineDetailBean>) resultInfo.getData();
                                if (mView != null) {
                                    // Only the exact code string "200" counts as success. A null
                                    // resultInfo reports nothing beyond hideLoading.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // A read failure leaves loading hidden with no result sent to the view.
                        e.printStackTrace();
                    }
                }

                // Network failures hide loading and are reported to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
