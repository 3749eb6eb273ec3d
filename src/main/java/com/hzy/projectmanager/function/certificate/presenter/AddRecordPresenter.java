/*
 * Sends record forms with image attachments to the server and loads data for the form: one
 * existing record by id and the alert type list. Each public method returns at once when no view
 * is attached, then enqueues a Call from AddRecordModel; three of the four show the loading
 * indicator first. Replies arrive through four callback fields that parse the body with GsonParse
 * into a typed ResultInfo and report to the view. Each response handler returns early if the view
 * has detached in the meantime.
 */
package com.hzy.projectmanager.function.certificate.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.certificate.bean.AddRecordBean;
import com.hzy.projectmanager.function.certificate.bean.RecordDetailBean;
import com.hzy.projectmanager.function.certificate.contract.AddRecordContract;
import com.hzy.projectmanager.function.certificate.model.AddRecordModel;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRecordPresenter extends BaseMvpPresenter<AddRecordContract.View> implements AddRecordContract.Presenter {

    /**
     * Stateless network wrapper; every request in this presenter goes through it.
     */
    private AddRecordContract.Model mModel = new AddRecordModel();

    /**
     * Reply handler for getAlertDate. It passes the list to onAlertTypeSuccess only when the code
     * is "200". It never touches the loading indicator, which matches getAlertDate never showing
     * it.
     */
    private Callback<ResponseBody> mMethodCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The reply can arrive after the view has detached; returning here stops every later
            // view call.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // Retrofit leaves the body null for a non-2xx status, so such replies end here with
            // nothing sent to the view.
            if (body == null) {
                return;
            }
            try {
                // body.string() reads the whole stream and may throw IOException; an OkHttp body
                // can be read only once.
                ResultInfo<List<DictValueListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<DictValueListBean>>>() {}.getType());
                if (resultInfo != null) {
                    if ("200".equals(resultInfo.getCode())) {
                        mView.onAlertTypeSuccess(resultInfo.getData());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };


    /**
     * Add reply handler. It hides the indicator, then calls onSuccess for any reply that parses to
     * a non-null result; unlike mUpdateCallback, it does not check the code.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // The indicator is hidden before the body check. A non-2xx reply with a null body
            // therefore still clears it, but the view gets neither success nor error.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) {
                return;
            }
            try {
                ResultInfo<AddRecordBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<AddRecordBean>>() {}.getType());
                if (resultInfo != null) {
                    mView.onSuccess();
                }
            } catch (IOException e) {
                // A read failure goes to onError, the same path as a network failure.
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
                ResultInfo<AddRecordBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<AddRecordBean>>() {}.getType());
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
     * Detail reply handler for getRecordData. It hands the RecordDetailBean to onGetDataResult on
     * code "200". Other codes and read errors only clear the indicator.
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
                ResultInfo<RecordDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<RecordDetailBean>>() {}.getType());
                if (resultInfo != null) {
                    if ("200".equals(resultInfo.getCode())) {
                        mView.onGetDataResult(resultInfo.getData());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // On failure only the indicator is hidden; the view receives no error.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
        }
    };

    /**
     * Builds 15 text parts from the bean plus the stored "uuid", marks pushStatus as "0", and
     * sends them with the image parts. The reply goes to mCallback.
     */
    @Override
    public void addRecord(AddRecordBean bean, List<String> imgList) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> params = new HashMap<>(16);
        // The "uuid" value is read from SPUtils storage on every call, so it reflects what is
        // stored at send time.
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        params.put("evidence_name", Utils.toRequestBody(bean.getEvidenceName()));
        params.put("evidence_holder", Utils.toRequestBody(bean.getEvidenceHolder()));
        params.put("grade", Utils.toRequestBody(bean.getGrade()));
        params.put("evidence_type", Utils.toRequestBody(bean.getEvidenceType()));
        params.put("evidence_assignment", Utils.toRequestBody(bean.getEvidenceAssignment()));
        params.put("evidence_classification", Utils.toRequestBody(bean.getEvidenceClassification()));
        params.put("evidence_release_date", Utils.toRequestBody(bean.getEvidenceReleaseDate()));
        params.put("evidence_end_date", Utils.toRequestBody(bean.getEvidenceEndDate()));
        params.put("remarks", Utils.toRequestBody(bean.getRemarks()));
        params.put("create_date", Utils.toRequestBody(bean.getCreateDate()));
        // Alert fields use server keys that differ from the bean names: getAlertNumber is sent as
        // "num", getAlertDate as "reminderDate" and getAlertPerson as "ccers".
        params.put("num", Utils.toRequestBody(bean.getAlertNumber()));
        params.put("reminderDate", Utils.toRequestBody(bean.getAlertDate()));
        params.put("ccers", Utils.toRequestBody(bean.getAlertPerson()));
        params.put("major", Utils.toRequestBody(bean.getMajor()));
        // pushStatus is sent only when adding; updateRecord does not send it.
        params.put("pushStatus", Utils.toRequestBody("0"));

        // The paths become MultipartBody parts through Utils.compressImage, with "attached" passed
        // as the second argument.
        List<MultipartBody.Part> imgList1 = Utils.compressImage(imgList, "attached");

        // enqueue sends the request asynchronously. On Android, Retrofit delivers mCallback on the
        // main thread, so the view calls there run on the UI thread.
        mModel.addRecord(params, imgList1).enqueue(mCallback);
    }

    /**
     * Builds the same form as addRecord, but adds "id" and "imageUrl" from the bean and omits
     * pushStatus. The reply goes to mUpdateCallback.
     */
    @Override
    public void updateRecord(AddRecordBean bean, List<String> imgList) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> params = new HashMap<>(16);
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        params.put("id", Utils.toRequestBody(bean.getId()));
        params.put("evidence_name", Utils.toRequestBody(bean.getEvidenceName()));
        params.put("evidence_holder", Utils.toRequestBody(bean.getEvidenceHolder()));
        params.put("grade", Utils.toRequestBody(bean.getGrade()));
        params.put("evidence_type", Utils.toRequestBody(bean.getEvidenceType()));
        params.put("evidence_assignment", Utils.toRequestBody(bean.getEvidenceAssignment()));
        params.put("evidence_classification", Utils.toRequestBody(bean.getEvidenceClassification()));
        params.put("evidence_release_date", Utils.toRequestBody(bean.getEvidenceReleaseDate()));
        params.put("evidence_end_date", Utils.toRequestBody(bean.getEvidenceEndDate()));
        params.put("remarks", Utils.toRequestBody(bean.getRemarks()));
        params.put("create_date", Utils.toRequestBody(bean.getCreateDate()));
        params.put("num", Utils.toRequestBody(bean.getAlertNumber()));
        params.put("reminderDate", Utils.toRequestBody(bean.getAlertDate()));
        params.put("ccers", Utils.toRequestBody(bean.getAlertPerson()));
        params.put("major", Utils.toRequestBody(bean.getMajor()));
        params.put("imageUrl", Utils.toRequestBody(bean.getImageUrl()));

        List<MultipartBody.Part> imgList1 = Utils.compressImage(imgList, "attached");

        mModel.updateRecord(params, imgList1).enqueue(mUpdateCallback);
    }

    /**
     * Loads one record for editing. The result arrives through mDetailCallback, which hides the
     * indicator shown here.
     */
    @Override
    public void getRecordData(String uuid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getEvidenceById(uuid).enqueue(mDetailCallback);
    }

    /**
     * Fetches the alert type list with the stored "uuid" and the fixed type "numType"; no
     * indicator is shown for this request.
     */
    @Override
    public void getAlertDate() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("type", "numType");
        mModel.getAlertDate(map).enqueue(mMethodCallback);
    }
}
