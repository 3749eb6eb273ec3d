/*
 * Handles three requests for an approval record and routes each reply to its own view callback.
 * The paged getInvoiceList goes through the getWorkplanbudgetList callback to onSuccess, the
 * two-String getInvoiceList (an edit) goes through update to onEditSuccess, and getDetil goes
 * through del to onDelSuccess. The three callbacks share one shape. A non-"200" code gives
 * onNoListSuccessful with the server message, a null body or null parse gives the no-argument
 * onNoListSuccessful, and a transport failure passes the raw Throwable to onError. Each request
 * and each reply first checks that a view is attached.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseAudioDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseDetailBean;
import com.hzy.projectmanager.function.lease.contract.LeaseAudioDetailContract;
import com.hzy.projectmanager.function.lease.model.LeaseAudioDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class LeaseAudioDetailPresenter
        extends BaseMvpPresenter<LeaseAudioDetailContract.View> implements LeaseAudioDetailContract.Presenter {

    /**
     * Created once in the constructor and shared by all three requests.
     */
    private LeaseAudioDetailContract.Model mModel;

    public LeaseAudioDetailPresenter() {
        mModel = new LeaseAudioDetailModel();
    }

    /**
     * Used by getDetil; parses the reply as a LeaseDetailBean and reports success through
     * onDelSuccess.
     */
    private Callback<ResponseBody> del = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                // Unlike the other presenters, a null body here, as for a non-2xx response, still
                // notifies the view through the no-argument onNoListSuccessful.
                if (body != null) {
                    ResultInfo<LeaseDetailBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseDetailBean>>() {
                    }.getType());
                    if (info != null) {
                        // The code is compared null-safely, so a missing code is reported as a
                        // failure.
                        if ("200".equals(info.getCode())) {
                            LeaseDetailBean data = info.getData();
                            if (mView != null)
                                mView.onDelSuccess(data);
                        } else {
                            if (mView != null)
                                mView.onNoListSuccessful(info.getMessage());
                        }
                    } else {
                        // A body that parses to null is reported the same way as a missing body.
                        if (mView != null)
                            mView.onNoListSuccessful();
                    }
                } else {
                    if (mView != null)
                        mView.onNoListSuccessful();
                }
            } catch (IOException e) {
                // A body read error becomes onNoListSuccessful with the network message.
                e.printStackTrace();
                if (mView != null)
                    mView.onNoListSuccessful("请检查网络连接");
            }
        }

        // A transport failure passes the Throwable itself to onError rather than a message;
        // hideLoading is not called on this path.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Used by the two-String getInvoiceList; the reply data is a String passed to onEditSuccess.
     */
    private Callback<ResponseBody> update = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                if (body != null) {
                    ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            String data = info.getData();
                            if (mView != null)
                                mView.onEditSuccess(data);
                        } else {
                            if (mView != null)
                                mView.onNoListSuccessful(info.getMessage());
                        }
                    } else {
                        if (mView != null)
                            mView.onNoListSuccessful();
                    }
                } else {
                    if (mView != null)
                        mView.onNoListSuccessful();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null)
                    mView.onNoListSuccessful("请检查网络连接");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Used by the paged getInvoiceList; the reply data is one LeaseAudioDetailBean passed to
     * onSuccess.
     */
    private Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                if (body != null) {
                    ResultInfo<LeaseAudioDetailBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseAudioDetailBean>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            LeaseAudioDetailBean data = info.getData();
                            if (mView != null)
                                mView.onSuccess(data);
                        } else {
                            if (mView != null)
                                mView.onNoListSuccessful(info.getMessage());
                        }
                    } else {
                        if (mView != null)
                            mView.onNoListSuccessful();
                    }
                } else {
                    if (mView != null)
                        mView.onNoListSuccessful();
                }
            } catch (IOException e) {
                // Here a read error is only logged, so the view gets hideLoading and no further
                // callback.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    @Override
    public void getInvoiceList(String projectId, int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("daycostApprovalId", projectId);
            params.put("pageNumber", pageNum);
            params.put("pageSize", pageSize);

            mModel.getInvoiceList(params).enqueue(getWorkplanbudgetList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getInvoiceList(String id, String time) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("duration", time);
            params.put("id", id);

            mModel.getInvoiceEdit(params).enqueue(update);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDetil(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);

            mModel.getInvoiceDetail(params).enqueue(del);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
