/*
 * Backs the payment plan list screen. Each public method first checks that a view is attached. It
 * then builds a parameter map that starts with the uuid stored in SPUtils and enqueues the
 * matching PayPlanListModel call. Replies arrive asynchronously in three Callback fields, which
 * parse the body with GsonParse into a ResultInfo and route it to the view by its code string.
 * getPaymentList feeds the list, superSubmitAct handles submission, and payConfirm is shared by
 * payConfirm, cancelPayment, cancelAct, abolishData and delete, so those five actions reach the
 * view through the same success and failure paths.
 */
package com.hzy.projectmanager.function.money.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.PayPlanListBean;
import com.hzy.projectmanager.function.money.contract.PayPlanListContract;
import com.hzy.projectmanager.function.money.model.PayPlanListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPlanListPresenter extends BaseMvpPresenter<PayPlanListContract.View> implements PayPlanListContract.Presenter {

    /**
     * Assigned in the constructor, which runs after the callback fields are initialized, so every
     * request method sees both the model and its callbacks ready.
     */
    private PayPlanListContract.Model mModel;

    public PayPlanListPresenter() {
        this.mModel = new PayPlanListModel();
    }

    @Override
    public void getPaymentList(String keyWord, String title, String status, String approvalStatus, String startDate, String endDate, String pageType, int page, int num, String customerId, String paymentType) {
        // Sends nothing when no view is attached, because every reply is delivered to mView.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            // The uuid is read from SPUtils on each call, so a stored value that changes is picked
            // up by the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("keyWord", keyWord);
            map.put("title", title);
            map.put("status", status);

            // customerId is left out entirely when null or empty, while the other filters are put
            // as given, even when null.
            if (!TextUtils.isEmpty(customerId)) {
                map.put("customerId", customerId);
            }
            map.put("approvalStatus", approvalStatus);
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            map.put("pageType", pageType);
            map.put("page", page);
            map.put("num", num);
            map.put("paymentType", paymentType);
            // The call runs asynchronously; any exception thrown while building the map or
            // enqueuing is printed and swallowed, and then the view gets no callback at all.
            mModel.getPaymentList(map).enqueue(getPaymentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles list replies: hides loading, parses a ResultInfo holding a list of PayPlanListBean
     * and passes its data to the view.
     */
    private Callback<ResponseBody> getPaymentList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // The view is checked again because it can detach while the request is in flight.
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so it is cleared even when reading the body then
            // fails.
            mView.hideLoading();
            try {
                if (body != null) {
                    ResultInfo<List<PayPlanListBean>> listResultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<PayPlanListBean>>>() {
                    }.getType());
                    if (listResultInfo != null) {
                        // getData can yield null, and that value is passed on to onSuccess
                        // unchanged.
                        List<PayPlanListBean> list = listResultInfo.getData();
                        if (mView != null) {
                            if (listResultInfo.getCode().equals("200")) {
                                mView.onSuccess(list);
                            } else {
                                mView.onSuccess(list);
                            }
                        }
                    }
                } else {
                    if (mView != null) {
                        // A response with no body, such as an HTTP error, is reported through
                        // onNoListSuccess rather than onError.
                        mView.onNoListSuccess();
                    }
                }
            } catch (IOException e) {
                // An IOException from reading the body is only printed; the view receives nothing
                // beyond the earlier hideLoading.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Transport failures reach the view as the raw Throwable.
            mView.onError(t);
        }
    };

    @Override
    public void superSubmitAct(String fundsId, String fundsNum, List<String> deploymentIds) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId", fundsId);
            map.put("fundsNum", fundsNum);
            // paymentType is always sent as "1" here, whatever the list was filtered by.
            map.put("paymentType", "1");
            Gson gson=new Gson();
            if (!ListUtil.isEmpty(deploymentIds)) {
                // The ids go as one JSON array string, for example ["a","b"] becomes the text
                // ["a","b"], and the key is omitted when ListUtil reports the list empty.
                map.put("deploymentIds",gson.toJson(deploymentIds));
            }
            mModel.superSubmitAct(map).enqueue(superSubmitAct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the submission reply to one of three view outcomes by result code, hiding loading after
     * each one.
     */
    private Callback<ResponseBody> superSubmitAct = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // With a null body, or when reading it throws, no view method is called, so loading
            // stays shown.
            if (body != null) {
                try {
                    ResultInfo<List<AudioListBean>> listResultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<AudioListBean>>>() {
                    }.getType());
                    if (listResultInfo != null) {
                        List<AudioListBean> list = listResultInfo.getData();
                        // Code "501" hands the returned AudioListBean list to onAudioSuccess and
                        // stops there.
                        if (listResultInfo.getCode().equals("501")) {
                            if (mView != null) {
                                mView.onAudioSuccess(list);
                                mView.hideLoading();
                            }
                            return;
                        } else if (listResultInfo.getCode().equals("200")) {
                            if (mView != null) {
                                mView.onapprvalSuccess("送审成功");
                                mView.hideLoading();
                            }
                        } else {
                            // Any code other than "501" or "200" is reported with a fixed failure
                            // message, not the server's message.
                            if (mView != null) {
                                mView.onNoSuccess("送审失败");
                                mView.hideLoading();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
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
    public void payConfirm(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId", fundsId);
            mModel.payConfirm(map).enqueue(payConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by five actions, so the view cannot tell from the callback which action produced the
     * reply.
     */
    private Callback<ResponseBody> payConfirm = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    ResultInfo<String> listResultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (listResultInfo != null) {
                        String list = listResultInfo.getData();
                        if (mView != null) {
                            // On "200" the data string goes to onSuccess and loading is hidden;
                            // any other code passes the server message to onNoSuccess.
                            if (listResultInfo.getCode().equals("200")) {
                                mView.onSuccess(list);
                                mView.hideLoading();
                            } else {
                                mView.onNoSuccess(listResultInfo.getMessage());
                            }
                        }
                    }
                } else {
                    // A missing body is reported with a fixed failure text through onNoSuccess.
                    if (mView != null) {
                        mView.onNoSuccess("操作失败");
                    }
                }
            } catch (IOException e) {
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
    public void cancelPayment(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId", fundsId);
            // Reuses the payConfirm callback, so cancelling arrives at the view through the same
            // onSuccess or onNoSuccess calls as confirming.
            mModel.cancelPayment(map).enqueue(payConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAct(String processInstanceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Unlike the other actions, this one is keyed by a process instance id rather than a
            // fundsId.
            map.put("processInstanceId", processInstanceId);
            mModel.cancelAct(map).enqueue(payConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void abolishData(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId", fundsId);
            mModel.abolishData(map).enqueue(payConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId", fundsId);
            mModel.delete(map).enqueue(payConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
