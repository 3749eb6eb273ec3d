/*
 * Sends two kinds of request for records: a paged, filtered list query, with type "1" for person
 * and "2" for unit, and a delete by id. Each enqueued Call is stored in a map with the type or
 * list position it was made for, and the shared callbacks take that value back out to label the
 * reply. If no entry is found, they use the value from the latest request. Replies are read as
 * ResultInfo JSON and sent to the view as results or errors.
 */
package com.hzy.projectmanager.function.certificate.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.certificate.bean.RecordManagerBaseBean;
import com.hzy.projectmanager.function.certificate.contract.RecordManagerContract;
import com.hzy.projectmanager.function.certificate.model.RecordManagerModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordManagerPresenter extends BaseMvpPresenter<RecordManagerContract.View> implements RecordManagerContract.Presenter {

    private RecordManagerContract.Model mModel;
    /**
     * Type of the latest request; each pending call's own type is kept in mRequestTypes so the
     * shared callback can tell the view which list, person or unit, a page belongs to.
     */
    private boolean requestTypePerson;
    /**
     * Position of the latest delete; each pending call's own position is kept in mDelPositions.
     */
    private int delPosition;
    /**
     * An entry is added just before its call is enqueued and removed in either callback, so the
     * map only holds calls still in flight.
     */
    private final Map<Call<ResponseBody>, Boolean> mRequestTypes = new HashMap<>();
    /**
     * This map follows the same add-before-enqueue, remove-on-reply rule for delete calls, keyed
     * to the list position being deleted.
     */
    private final Map<Call<ResponseBody>, Integer> mDelPositions = new HashMap<>();

    public RecordManagerPresenter() {
        mModel = new RecordManagerModel();
    }

    @Override
    public void getRecordData(boolean requestTypePerson, int pageNumber, int pageSize, String evidenceName,
                              String evidenceType, String evidenceClassification, String major) {
        // With no view, no request is sent and no state changes.
        if (!isViewAttached()) {
            return;
        }
        // Recorded per call below so mCallback can label the reply it receives.
        this.requestTypePerson = requestTypePerson;
        // The capacity of 8 matches the eight keys put below.
        Map<String, Object> map = new HashMap<>(8);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // For example, requestTypePerson true sends type "1", and false sends "2".
        map.put("type", requestTypePerson ? "1" : "2");
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        map.put("evidence_name", evidenceName);
        map.put("evidence_type", evidenceType);
        map.put("evidence_classification", evidenceClassification);
        map.put("major", major);
        Call<ResponseBody> recordCall = mModel.getRecord(map);
        // The map is filled before enqueue, so the entry exists before any callback can look it
        // up.
        mRequestTypes.put(recordCall, requestTypePerson);
        recordCall.enqueue(mCallback);
    }

    @Override
    public void delData(String id, int position) {
        if (!isViewAttached()) {
            return;
        }
        delPosition = position;
        // The loading shown here is hidden in both delete callbacks, whether the reply succeeds or
        // fails.
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        Call<ResponseBody> delCall = mModel.delData(map);
        mDelPositions.put(delCall, position);
        delCall.enqueue(mDelCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The entry is removed before the attach check, so a reply that reaches a detached
            // view still clears its entry.
            Boolean storedType = mRequestTypes.remove(call);
            boolean typePerson = storedType != null ? storedType : requestTypePerson;
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Retrofit gives a null body for a non-2xx reply; then only hideLoading reaches the
            // view.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // string() reads the whole body once. An IOException here is only logged, and
                    // the view gets no error call.
                    ResultInfo<RecordManagerBaseBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<RecordManagerBaseBean>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // A "200" code with null data sends nothing; codes other than "200" and
                        // "400" are also ignored.
                        if ("200".equals(resultInfo.getCode())) {
                            RecordManagerBaseBean recordManagerBaseBean = resultInfo.getData();
                            if (recordManagerBaseBean != null) {
                                mView.onSuccess(typePerson, recordManagerBaseBean.getTotalNumber(),
                                        recordManagerBaseBean.getList());
                            }
                        } else if ("400".equals(resultInfo.getCode())) {// 没有找到相关数据
                            // "400" is turned into an empty page with total 0, so the view can
                            // clear the list it shows for that type.
                            mView.onSuccess(typePerson, 0, new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            mRequestTypes.remove(call);
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The position saved for this exact call is used, so two pending deletes each report
            // their own row.
            Integer storedPosition = mDelPositions.remove(call);
            int position = storedPosition != null ? storedPosition : delPosition;
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // An empty message means the delete worked. Any other parsed code passes
                        // the server message, e.g. code "500" with message "x" gives
                        // onDelSuccess(position, "x").
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onDelSuccess(position, "");
                        } else {
                            mView.onDelSuccess(position, resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // The failed call's entry is cleared before the attach check, in the same way as in
            // the success path.
            mDelPositions.remove(call);
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

}
