/*
 * Handles a bid business detail screen: it loads one record, loads the cost type dictionary, and
 * saves the edited record. When asked, it then sends the saved record for approval using the id
 * the save reply returns. saveData stores isNeedSend before the request, and mCallback reads it
 * when the reply arrives to decide between finishing and chaining sendApproval. In the chained
 * path loading stays shown across both requests until mApprovalCallback hides it.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BusinessDetailBean;
import com.hzy.projectmanager.function.bid.bean.BusinessSaveBean;
import com.hzy.projectmanager.function.bid.contract.BusinessDetailContract;
import com.hzy.projectmanager.function.bid.model.BusinessDetailModel;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @explain:招标业务详情
 */

public class BusinessDetailPresenter extends BaseMvpPresenter<BusinessDetailContract.View> implements BusinessDetailContract.Presenter {

    /**
     * Created once in the constructor; every request goes through it.
     */
    private BusinessDetailContract.Model mModel;

    public BusinessDetailPresenter() {
        mModel = new BusinessDetailModel();
    }

    /**
     * Shows loading, which mDetailCallback or its failure branch hides.
     */
    @Override
    public void getDetailData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getData(SPUtils.getInstance().getString("uuid"), id).enqueue(mDetailCallback);
    }

    /**
     * Loading is hidden before parsing, so a missing body just stops with no error reported; a
     * non-200 code or a read error is reported through onError.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<BusinessDetailBean> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<BusinessDetailBean>>() {
                            }.getType()
                    );
                    if (top != null && "200".equals(top.getCode())) {
                        mView.onSuccess(top.getData());
                    } else {
                        // Uses one fixed message for both a non-200 code and a null parse, so the
                        // code itself is not reported here.
                        mView.onError(new IOException("Unexpected detail response"));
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
     * Wraps detailBean with the stored uuid in a BusinessSaveBean, serializes it with Gson, and
     * posts it as a UTF-8 JSON body.
     */
    @Override
    public void saveData(boolean isNeedSend, BusinessSaveBean.DetailBean detailBean) {
        if (!isViewAttached()) {
            return;
        }
        // Must be stored before the request is enqueued, because mCallback reads it only when the
        // reply arrives.
        this.isNeedSend = isNeedSend;
        mView.showLoading();
        BusinessSaveBean bean = new BusinessSaveBean();
        bean.setUuid(SPUtils.getInstance().getString("uuid"));
        bean.setBidBusiness(detailBean);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.saveData(body).enqueue(mCallback);
    }

    /**
     * Requests the dictionary entries of type "costType" without showing loading.
     */
    @Override
    public void getCostType() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("type", "costType");
        mModel.getCostType(map).enqueue(mTypeCallback);
    }

    /**
     * Passes the list to the view only on code "200". Read errors, other codes and network
     * failures are all dropped without telling the view.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<DictValueListBean>> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<List<DictValueListBean>>>() {
                            }.getType()
                    );
                    if (top != null && "200".equals(top.getCode())) {
                        mView.onCostTypeSuccess(top.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };

    /**
     * Holds the value from the most recent saveData call, not the one tied to a given reply.
     */
    private boolean isNeedSend;

    /**
     * Hides loading in each branch except the one that chains into sendApproval, so the spinner
     * stays up until the approval reply. For example, with isNeedSend true and a "200" reply whose
     * data is "abc", it calls sendApproval("abc") and leaves loading visible.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();

            try {
                if (body != null) {
                    ResultInfo<String> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType()
                    );
                    if (top != null) {
                        if ("200".equals(top.getCode())) {
                            if (isNeedSend) {
                                // The save reply's data string is used as the record id for the
                                // approval request.
                                sendApproval(top.getData());
                            } else {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        } else {
                            mView.hideLoading();
                            mView.onError(new IOException("code " + top.getCode()));
                        }
                    } else {
                        // A null parse only hides loading; the view gets neither success nor
                        // error.
                        mView.hideLoading();
                    }
                } else {
                    mView.hideLoading();
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.hideLoading();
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
     * This private step runs only after a successful save with isNeedSend set. Its reply reports
     * onSaveSuccess only on "200", and any other code through onError.
     */
    private void sendApproval(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Sends only the uuid and id; unlike the list screen's send, no approver ids are added.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        mModel.sendData(map).enqueue(mApprovalCallback);
    }

    /**
     * Hides the loading that has been shown since saveData, then reports the overall result of the
     * save and send.
     */
    private Callback<ResponseBody> mApprovalCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> top = GsonParse.parseJson(
                            body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType()
                    );
                    if (top != null && "200".equals(top.getCode())) {
                        mView.onSaveSuccess();
                    } else {
                        mView.onError(new IOException("code " + (top == null ? null : top.getCode())));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        // A failed approval request hides loading and reports the throwable, even though the save
        // itself already succeeded.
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
