/*
 * Sends usage entries for a certificate to the server and loads what the form needs: one existing
 * entry for editing, and base data chosen by an isProject flag. Each public method returns at once
 * when no view is attached, sends the stored "uuid" from SPUtils with its request, and enqueues a
 * Call from AddUsageRecordModel with one of four callback fields. The callbacks parse the reply
 * body with GsonParse into a typed ResultInfo and report to the view, clearing the loading
 * indicator first.
 */
package com.hzy.projectmanager.function.certificate.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.certificate.bean.AddUsageRecordBean;
import com.hzy.projectmanager.function.certificate.bean.UsageBaseBean;
import com.hzy.projectmanager.function.certificate.bean.UsageDetailBean;
import com.hzy.projectmanager.function.certificate.contract.AddUsageRecordContract;
import com.hzy.projectmanager.function.certificate.model.AddUsageRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUsageRecordPresenter extends BaseMvpPresenter<AddUsageRecordContract.View> implements AddUsageRecordContract.Presenter {

    /**
     * Stateless wrapper over AddUsageRecordService; all four requests go through it.
     */
    private AddUsageRecordContract.Model mModel = new AddUsageRecordModel();

    /**
     * Add reply handler. It hides the indicator, then calls onSuccess only on code "200". Read
     * errors and network failures both go to onError.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Replies that arrive after the view detaches are dropped before any view call.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // Retrofit leaves the body null for a non-2xx status. The indicator is then cleared,
            // but the view hears neither success nor error.
            if (body == null) {
                return;
            }
            try {
                // body.string() consumes the stream once and can throw the IOException handled
                // below.
                ResultInfo<AddUsageRecordBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<AddUsageRecordBean>>() {}.getType());
                if (resultInfo != null) {
                    if ("200".equals(resultInfo.getCode())) {
                        mView.onSuccess();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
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
     * Edit reply: the view hears of success only when the code is "200".
     */
    private Callback<ResponseBody> mUpdateCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) {
                return;
            }
            try {
                ResultInfo<AddUsageRecordBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<AddUsageRecordBean>>() {}.getType());
                if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                    mView.onUpdateSuccess();
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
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
     * Detail reply: data reaches the view only with code "200"; on failure the indicator is
     * hidden and the error is passed to the view.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) {
                return;
            }
            try {
                ResultInfo<UsageDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<UsageDetailBean>>() {}.getType());
                if (resultInfo != null) {
                    if ("200".equals(resultInfo.getCode())) {
                        mView.onDetailResult(resultInfo.getData());
                    }
                }
            } catch (IOException e) {
                // A read error here is only logged; the view gets no onError, unlike the failure
                // path below.
                e.printStackTrace();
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
     * Base-data reply handler for getBaseData. It passes getData() to onBaseSuccess whenever the
     * reply parses to a non-null result, without checking the code.
     */
    private Callback<ResponseBody> mBaseCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) {
                return;
            }
            try {
                ResultInfo<UsageBaseBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<UsageBaseBean>>() {}.getType());
                if (resultInfo != null) {
                    mView.onBaseSuccess(resultInfo.getData());
                }
            } catch (IOException e) {
                // Read errors here are only logged.
                e.printStackTrace();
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
     * Builds the add form as a plain map from the bean and the stored "uuid". The reply goes to
     * mCallback.
     */
    @Override
    public void addUsage(AddUsageRecordBean bean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(12);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("certificate_id", bean.getCertificateId());
        params.put("project_id", bean.getProjecId());
        params.put("reasons", bean.getReasons());
        params.put("company", bean.getCompany());
        params.put("start_time", bean.getStartTime());
        params.put("use_fee", bean.getUseFee());
        params.put("remarks", bean.getRemarks());
        params.put("usage", bean.getUsage());
        // Bean names differ from server keys: getIsBack is sent as "needReturn" and getBackPerson
        // as "borrower".
        params.put("needReturn", bean.getIsBack());
        // return_time is added only when the back date is non-empty, and TextUtils.isEmpty is true
        // for both null and "". For example, a bean with backDate "" sends no return_time key at
        // all, while the other keys are always present, even with null values.
        if (!TextUtils.isEmpty(bean.getBackDate())) {
            params.put("return_time", bean.getBackDate());
        }
        params.put("borrower", bean.getBackPerson());

        mModel.addUsage(params).enqueue(mCallback);
    }

    /**
     * Builds the same map as addUsage plus "id" and sends it through the service's updateUsage.
     * The reply goes to mUpdateCallback.
     */
    @Override
    public void updateRecord(AddUsageRecordBean bean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(13);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("id", bean.getId());
        params.put("certificate_id", bean.getCertificateId());
        params.put("project_id", bean.getProjecId());
        params.put("reasons", bean.getReasons());
        params.put("company", bean.getCompany());
        params.put("start_time", bean.getStartTime());
        params.put("use_fee", bean.getUseFee());
        params.put("remarks", bean.getRemarks());
        params.put("usage", bean.getUsage());
        params.put("needReturn", bean.getIsBack());
        // Same rule as in addUsage: an empty back date drops the return_time key.
        if (!TextUtils.isEmpty(bean.getBackDate())) {
            params.put("return_time", bean.getBackDate());
        }
        params.put("borrower", bean.getBackPerson());

        mModel.updateRecord(params).enqueue(mUpdateCallback);
    }

    /**
     * Looks up one usage entry by useId and sends the stored "uuid" as well; mDetailCallback
     * delivers the result.
     */
    @Override
    public void getUsage(String useId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getUsage(useId, SPUtils.getInstance().getString("uuid")).enqueue(mDetailCallback);
    }

    /**
     * Chooses the base data by type: "1" when isProject is true, "2" otherwise; for example,
     * getBaseData(false) sends type "2". No indicator is shown before the request.
     */
    @Override
    public void getBaseData(boolean isProject) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("type", isProject ? "1" : "2");
        mModel.getBaseData(map).enqueue(mBaseCallback);
    }
}
