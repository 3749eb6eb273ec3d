/*
 * Drives the return-money list screen: getInvoiceList loads a filtered page, while delete,
 * cancelAct and approval act on one record. Each request method adds the session uuid from shared
 * preferences to its parameters, gets a Retrofit call from ReturnMoneyListModel and enqueues it
 * with a callback field. The callbacks drop replies once the view detaches, parse the body with
 * GsonParse into a ResultInfo and route by its code; transport failures go to onError without
 * hiding loading. The list callback hides loading first, while the three action callbacks hide it
 * after reporting the result.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyListBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyListContract;
import com.hzy.projectmanager.function.money.model.ReturnMoneyListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnMoneyListPresenter extends BaseMvpPresenter<ReturnMoneyListContract.View> implements ReturnMoneyListContract.Presenter {
    /**
     * Callback for getInvoiceList, delivering the ReturnMoneyListBean page to onSuccess.
     */
    private Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // The body is taken before the attachment check, but it is read only when the view is
            // still attached.
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // A null body, a null ResultInfo or an IOException all call the no-argument
            // onNoListSuccessful, while a non-200 code passes the server message.
            try {
                if (body != null) {

                    ResultInfo<List<ReturnMoneyListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ReturnMoneyListBean>>>() {
                    }.getType());

                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<ReturnMoneyListBean> result = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(result);
                            }
                        } else {

                            if (mView != null) {
                                mView.onNoListSuccessful(resultInfo.getMessage());

                            }

                        }
                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful();

                        }

                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();

                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onNoListSuccessful();
            }


        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure reports only the Throwable; loading is not hidden here.
            mView.onError(t);
        }
    };

    /**
     * For delete, hideLoading runs after the result callback; a null body, an unparsable reply or
     * an IOException is reported as a failed delete.
     */
    private Callback<ResponseBody> delete = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (resultInfo != null) {
                        String result = resultInfo.getData();
                        // Any code other than "200" shows a fixed text rather than the server's
                        // message.
                        if (resultInfo.getCode().equals("200")) {
                            if (mView != null) {
                                mView.onDeleteSuccess(result);
                                mView.hideLoading();
                            }
                        } else {

                            if (mView != null) {
                                mView.onNoListSuccessful("无权删除或者业务审批不存在");
                                mView.hideLoading();

                            }

                        }

                    } else {
                        mView.onNoListSuccessful("删除失败");
                        mView.hideLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccessful("删除失败");
                    mView.hideLoading();
                }
            } else {
                mView.onNoListSuccessful("删除失败");
                mView.hideLoading();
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
     * Callback for cancelAct: on "200" the data string goes to oncancelActSuccess, otherwise the
     * server message is shown; a null body or read error gives a fixed withdraw-failed text.
     */
    private Callback<ResponseBody> cancelAct = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    // An unparsable reply is reported to the view as a failure.
                    if (resultInfo == null) {
                        mView.onNoListSuccessful("撤回失败");
                        mView.hideLoading();
                        return;
                    }
                    String result = resultInfo.getData();
                    if (resultInfo.getCode().equals("200")) {
                        if (mView != null) {
                            mView.oncancelActSuccess(result);
                            mView.hideLoading();
                        }
                    } else {

                        // Unlike delete, a non-200 code here shows the server's own message.
                        mView.onNoListSuccessful(resultInfo.getMessage());
                        mView.hideLoading();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccessful("撤回失败");
                    mView.hideLoading();
                }
            } else {
                mView.onNoListSuccessful("撤回失败");
                mView.hideLoading();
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
     * Callback for approval, which checks the code in order: "501" passes the AudioListBean list
     * to onAudioSuccess, "200" reports a fixed success text through onapprvalSuccess, and any
     * other code, a null body or result, or a read error reports a fixed failure text.
     */
    private Callback<ResponseBody> approval = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<AudioListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<AudioListBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // data is read before the code test, but only the "501" branch uses it;
                        // for "200" it is ignored.
                        List<AudioListBean> data = resultInfo.getData();

                        if (resultInfo.getCode().equals("501")) {
                            if (mView != null) {
                                // The view gets the list before loading is hidden, the same order
                                // as the other action callbacks.
                                mView.onAudioSuccess(data);
                                mView.hideLoading();
                            }
                        } else {

                            if (resultInfo.getCode().equals("200")) {
                                if (mView != null) {
                                    mView.onapprvalSuccess("送审成功");
                                    mView.hideLoading();
                                }
                            } else {
                                if (mView != null) {
                                    mView.onNoListSuccessful("送审失败");
                                    mView.hideLoading();
                                }
                            }
                        }
                    } else {
                        mView.onNoListSuccessful("送审失败");
                        mView.hideLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccessful("送审失败");
                    mView.hideLoading();
                }
            } else {
                mView.onNoListSuccessful("送审失败");
                mView.hideLoading();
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
     * Model that creates each Retrofit call; one instance serves all four requests.
     */
    private final ReturnMoneyListContract.Model mModel = new ReturnMoneyListModel();

    @Override
    public void getInvoiceList(String funds, String return_, String title, String type, String state, String stage
            , String startTime, String endTime, String page, String num) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The eleven entries outgrow the capacity hint of 7, and the map resizes itself.
            Map<String, Object> params = new HashMap<>(7);

            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Argument names differ from the keys: funds is sent as type, return_ as keyWord, type
            // as returnType, state as billType and stage as auditStatus; title, the dates, page
            // and num keep matching keys, and page and num go out as strings.
            params.put("type", funds);
            params.put("keyWord", return_);
            params.put("title", title);
            params.put("returnType", type);
            params.put("billType", state);
            params.put("auditStatus", stage);
            params.put("startDate", startTime);
            params.put("endDate", endTime);
            params.put("page", page);
            params.put("num", num);
            mModel.getInvoiceList(params).enqueue(getWorkplanbudgetList);
        } catch (Exception e) {

            // Exceptions are only printed, so the view receives no callback for a request that
            // never started.
            e.printStackTrace();
        }
    }

    @Override
    public void delete(String type) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The argument named type is the record id, sent as fundsReturnId.
            params.put("fundsReturnId", type);
            mModel.delete(params).enqueue(delete);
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
            Map<String, Object> params = new HashMap<>(7);
            // Only the process instance id and the session uuid are sent.
            params.put("processInstanceId", processInstanceId);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.cancelAct(params).enqueue(cancelAct);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void approval(String uuid, List<String> deploymentIds) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("fundsReturnId", uuid);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            Gson gson = new Gson();
            // deploymentIds is sent only when the list is non-empty, as a JSON array string; for
            // example ids a and b become ["a","b"]. The record id travels as fundsReturnId.
            if (!ListUtil.isEmpty(deploymentIds)) {
                params.put("deploymentIds", gson.toJson(deploymentIds));

            }
            mModel.approval(params).enqueue(approval);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
