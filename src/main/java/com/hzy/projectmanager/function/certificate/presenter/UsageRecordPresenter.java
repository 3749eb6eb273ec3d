/*
 * Fetches paged usage records of person ("1") or unit ("2") certificates, and sends a
 * confirm-return request for a single record as a JSON body. Both requests share one callback
 * each, mCallback and mBackCallback, and those read the fields requestTypePerson and backPosition.
 * Each request therefore goes through a small wrapper that holds the value the request was made
 * with. The wrapper writes that value back into the field just before handing the reply to the
 * shared callback. Replies are parsed as ResultInfo JSON and sent to the view as results, return
 * outcomes or errors.
 */
package com.hzy.projectmanager.function.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.certificate.bean.SureBackRequestBean;
import com.hzy.projectmanager.function.certificate.bean.UsageRecordBaseBean;
import com.hzy.projectmanager.function.certificate.contract.UsageRecordContract;
import com.hzy.projectmanager.function.certificate.model.UsageRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsageRecordPresenter extends BaseMvpPresenter<UsageRecordContract.View> implements UsageRecordContract.Presenter {

    private UsageRecordContract.Model mModel;
    /**
     * Shared with mCallback to label replies as person or unit records; each request's callback
     * restores its own value before the reply is handled.
     */
    private boolean requestTypePerson;
    /**
     * Holds the position of the return request being handled; each request's callback restores its
     * own value before the reply is handled.
     */
    private int backPosition;

    public UsageRecordPresenter() {
        mModel = new UsageRecordModel();
    }

    @Override
    public void getUsageData(boolean requestTypePerson, int pageNumber, int pageSize, String certificateId,
                             String usage, String startTime) {
        if(!isViewAttached()){
            return;
        }
        // The field is set here as well, but the reply wrapper below writes its own held value
        // again before mCallback reads it.
        this.requestTypePerson = requestTypePerson;
        // The capacity of 7 matches the seven keys put below.
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("type", requestTypePerson ? "1" : "2");
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        map.put("certificate_id", certificateId);
        map.put("usage", usage);
        map.put("start_time", startTime);
        // Each call gets its own wrapper, so the type used in the reply is the one this request
        // was sent with.
        mModel.getUsage(map).enqueue(withType(requestTypePerson));
    }

    /**
     * Example: a person request (true) and a unit request (false) are both pending. If the unit
     * reply comes first, the field is set to false and onSuccess reports false. When the person
     * reply arrives, it sets the field back to true.
     */
    private Callback<ResponseBody> withType(final boolean typePerson) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // This write must come before the delegation, because mCallback reads
                // requestTypePerson rather than a parameter.
                requestTypePerson = typePerson;
                mCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The field is not restored on failure, since mCallback.onFailure does not read
                // it.
                mCallback.onFailure(call, t);
            }
        };
    }

    /**
     * This works like withType, but keeps the list position of one return request for
     * mBackCallback.
     */
    private Callback<ResponseBody> withPosition(final int position) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The position must be restored before delegating, because mBackCallback reads
                // backPosition to tell the view which row the reply is for.
                backPosition = position;
                mBackCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mBackCallback.onFailure(call, t);
            }
        };
    }

    @Override
    public void setSureBack(String id, String returnTime, int backPosition) {
        if(!isViewAttached()){
            return;
        }
        // The field is set now, but the wrapper's own held position is what the reply handler
        // finally sees.
        this.backPosition = backPosition;
        mView.showLoading();
        // The body carries the uuid, a list of ids and the return time. Gson turns it into JSON,
        // which is sent with an application/json UTF-8 media type.
        SureBackRequestBean requestBean = new SureBackRequestBean();
        requestBean.setUuid(SPUtils.getInstance().getString("uuid"));
        // The list always holds exactly one id: the record confirmed from this row.
        List<String> idList = new ArrayList<>();
        idList.add(id);
        requestBean.setIds(idList);
        requestBean.setReturnTime(returnTime);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestBean),
                MediaType.parse("application/json; charset=utf-8"));
        mModel.sureBack(requestBody).enqueue(withPosition(backPosition));
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // A null body, as Retrofit gives for a non-2xx reply, leaves the view with only
            // hideLoading.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The body can be read only once; on IOException the view is told through
                    // onError.
                    ResultInfo<UsageRecordBaseBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<UsageRecordBaseBean>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // A "200" code with null data sends nothing; codes other than "200" and
                        // "400" are ignored.
                        if ("200".equals(resultInfo.getCode())) {
                            UsageRecordBaseBean usageRecordBaseBean = resultInfo.getData();
                            if (usageRecordBaseBean != null) {
                                mView.onSuccess(requestTypePerson, usageRecordBaseBean.getTotalNumber(),
                                        usageRecordBaseBean.getList());
                            }
                        } else if ("400".equals(resultInfo.getCode())) {// 没有找到相关数据
                            // "400" becomes an empty page with total 0 for the current type.
                            mView.onSuccess(requestTypePerson, 0, new ArrayList<>());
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

    private Callback<ResponseBody> mBackCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // Only the code and message of this reply are used. The data part is parsed as
                    // a String and not read.
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // An empty message signals that the return worked. Any other parsed code
                        // forwards the server message for that row's position.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onBackSuccess(backPosition, "");
                        } else {
                            mView.onBackSuccess(backPosition, resultInfo.getMessage());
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
            // A failure reports only the error; backPosition is not read on this path.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

}
