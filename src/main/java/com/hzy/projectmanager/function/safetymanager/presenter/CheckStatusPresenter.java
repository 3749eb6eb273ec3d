/*
 * Fetches the user's check records filtered by check status and person status, and passes them to
 * the view. getCheckRecordList builds a query with the user id, the stored projectId, a date range
 * from a fixed start up to now, and fixed type and checkup_type values. It then enqueues the query
 * through CheckStatusModel with the single shared callback. That callback parses the body into a
 * ResultInfo holding a CheckRecordBean list and calls onCheckRecordSucceed only for code 200;
 * every other outcome reaches the view through onError. Neither callback path touches the view
 * once it is detached.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordBean;
import com.hzy.projectmanager.function.safetymanager.contract.CheckStatusContract;
import com.hzy.projectmanager.function.safetymanager.model.CheckStatusModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 安全检查-检查状态
 */
public class CheckStatusPresenter extends BaseMvpPresenter<CheckStatusContract.View>
        implements CheckStatusContract.Presenter {
    /**
     * The model is created with the presenter and used for every record request.
     */
    private final CheckStatusContract.Model mModel = new CheckStatusModel();
    /**
     * One callback instance serves every request, so overlapping requests all report to the same
     * view.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // This check is needed because the response can arrive after the view has been
            // detached.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            try {
                Type type = new TypeToken<ResultInfo<List<CheckRecordBean>>>() {
                }.getType();
                // A null body from a non-2xx response throws on string(); the catch passes the
                // exception to the view.
                ResultInfo<List<CheckRecordBean>> resultInfo = GsonParse.parseJson(responseBody.string(), type);
                // Only code "200" delivers data to the view; other codes are reported as an error.
                if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                    mView.onCheckRecordSucceed(resultInfo.getData());
                } else {
                    // The exception message is the response code as text, or "null" when parsing
                    // returned nothing; for example, code 500 gives an exception with message
                    // "500".
                    mView.onError(new Exception(String.valueOf(resultInfo == null ? null : resultInfo.getCode())));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure is passed straight to the view, unless the view has gone.
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    @Override
    public void getCheckRecordList(String checkupStatus, String personStatus) {
        // When no view is attached, nothing is sent and no callback runs.
        if (!isViewAttached()) {
            return;
        }
        // Eight entries are put below, which matches the initial capacity.
        Map<String, Object> params = new HashMap<>(8);
        params.put("uuid", OauthHelper.getInstance().getUserId());
        // projectId is read from the value stored under the key projectId, not from a function
        // project lookup.
        params.put("projectId", SPUtils.getInstance().getString("projectId"));
        params.put("start_date", "2020-5-1");
        // The range runs from a fixed start date to the current time, formatted with the default
        // date format.
        params.put("end_date", TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
        params.put("type", "2");
        params.put("checkup_type", "全部");
        // The two status filters are the only values the caller controls, and all other parameters
        // are fixed here.
        params.put("checkup_status", checkupStatus);
        params.put("person_status", personStatus);

        Call<ResponseBody> recordData = mModel.getRecordData(params);
        // enqueue sends the request asynchronously, and the result arrives in mCallback.
        recordData.enqueue(mCallback);
    }
}
