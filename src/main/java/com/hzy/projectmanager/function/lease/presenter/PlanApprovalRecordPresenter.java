/*
 * Drives the approval-record screen. Each public method returns early unless a view is attached,
 * packs its arguments into a parameter map, and enqueues the model's call with one of two callback
 * fields. Each callback checks attachment again, reads the body as text and parses it into a
 * result wrapper. A "200" code goes to the view's success method and any other code to onFailure.
 * Transport failures hide the loading indicator and go to onError.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.projectmanager.function.lease.bean.ApprovalTypeBean;
import com.hzy.projectmanager.function.lease.bean.PlanApprovalRecordBean;
import com.hzy.projectmanager.function.lease.contract.PlanApprovalRecordContract;
import com.hzy.projectmanager.function.lease.model.PlanApprovalRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanApprovalRecordPresenter extends BaseMvpPresenter<PlanApprovalRecordContract.View> implements PlanApprovalRecordContract.Presenter {

    /**
     * Created once in the constructor, so both requests share this one model instance.
     */
    private final PlanApprovalRecordContract.Model mModel;

    public PlanApprovalRecordPresenter() {
        mModel = new PlanApprovalRecordModel();
    }

    @Override
    public void getApprovalRecord(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> parametersMap = new HashMap<>(1);
        // The caller's id is sent under the single key processInstanceId.
        parametersMap.put("processInstanceId", id);
        mModel.getApprovalRecord(parametersMap).enqueue(mGetApprovalRecord);
    }

    @Override
    public void getApprovalType(String id, String type) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request. mTypeCallback dismisses it on every path except a
        // "200" result, where the list goes straight to onTypeSuccess.
        mView.showLoading();
        Map<String, Object> parametersMap = new HashMap<>(3);
        // uuid is the signed-in user's id from OauthHelper. Note the mapping: the type argument
        // fills sourceId and the id argument fills formKey.
        parametersMap.put("uuid", OauthHelper.getInstance().getUserId());
        parametersMap.put("sourceId", type);
        parametersMap.put("formKey", id);
        mModel.getApprovalType(parametersMap).enqueue(mTypeCallback);
    }

    /**
     * Held as a field so every record request reuses one callback. It reads mView only when the
     * response arrives, which is why attachment is checked again before any view call.
     */
    private final Callback<ResponseBody> mGetApprovalRecord = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // string() reads the whole body and can throw IOException. Here that exception
                    // is passed to the view's onError.
                    String string = body.string();
                    // The anonymous TypeToken subclass carries the full generic type, so the
                    // parser is asked for a page wrapper holding a list of PlanApprovalRecordBean.
                    ResultInfoForPage result = GsonParse.parseJson(string, new TypeToken<ResultInfoForPage<List<PlanApprovalRecordBean>>>() {
                    }.getType());
                    // A null parse result, like a null body, ends the response with no view
                    // callback at all.
                    if (result != null) {
                        // The code is compared as a string. Writing "200".equals(...) also copes
                        // with a null code, which then falls through to onFailure.
                        if ("200".equals(result.getCode())) {
                            List<PlanApprovalRecordBean> data = (List<PlanApprovalRecordBean>) result.getData();
                            mView.onSuccess(data);
                        } else {
                            mView.onFailure(result.getMessage());
                        }
                    }
                } catch (IOException e) {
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
            mView.hideLoading();
            mView.onError(t);
        }
    };
    /**
     * Unlike the record callback, an IOException here only hides the loading indicator and reports
     * nothing to the view.
     */
    private final Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    String result = body.string();
                    ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<List<ApprovalTypeBean>>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            List<ApprovalTypeBean> list = (List<ApprovalTypeBean>) info.getData();
                            mView.onTypeSuccess(list);
                        } else {
                            mView.hideLoading();
                            mView.onFailure(info.getMessage());
                        }
                    } else {
                        // On a null parse result or a null body the indicator is still dismissed,
                        // so it does not stay on screen.
                        mView.hideLoading();
                    }
                } else {
                    mView.hideLoading();
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.hideLoading();
            }
        }

        // Covers network or conversion failure: hides loading and passes the throwable to the
        // view.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
