/*
 * Presenter for the bid-registration screens that turns list, submit, withdraw and delete requests
 * into network calls and reports each outcome back to the attached view. Every request method
 * follows the same path. It returns early when no view is attached, shows loading, builds a
 * parameter map starting with the uuid stored in SPUtils, gets a Retrofit call from the shared
 * model and enqueues it. The callback hides loading, parses the body with GsonParse into a
 * ResultInfo, and routes on its code string to onSuccess, onAudioSuccess, onAudioListSuccess or
 * onNoListSuccessful. The view can detach while a request is in flight, so every callback checks
 * attachment again before touching mView.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;
import com.hzy.projectmanager.function.bid.contract.BidMainListContract;
import com.hzy.projectmanager.function.bid.model.BidMainListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 标信息登记
 */
public class BidMainListPresenter extends BaseMvpPresenter<BidMainListContract.View> implements BidMainListContract.Presenter {

    /**
     * Single model instance shared by every request method; it supplies the Retrofit calls that
     * each method enqueues, while all response handling stays in this class.
     */
    private BidMainListContract.Model mModel;

    public BidMainListPresenter() {
        // Assigned in the constructor, so mModel is already set before any request method can run.
        mModel = new BidMainListModel();
    }

    /**
     * 投标查询列表
     */
    @Override
    public void getBidProjectList(String searchCondition, int pageNumber, int pageSize) {
        // With no attached view there is nobody to show loading or results to, so no request is
        // built or sent.
        if (!isViewAttached()) {
            return;
        }

        // Loading is shown before the request is built; each callback path that still finds the
        // view attached hides it again.
        mView.showLoading();
        try {
            // Request parameters are the uuid stored in SPUtils under the key uuid, plus search
            // text and paging. For example, ("road", 1, 20) sends searchCondition road, pageNumber
            // 1 and pageSize 20.
            Map<String, Object> data = new HashMap<>(4);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("searchCondition", searchCondition);
            data.put("pageNumber", pageNumber);
            data.put("pageSize", pageSize);
            // enqueue runs the call asynchronously, so this method returns at once and the outcome
            // arrives later in one of the two callbacks below.
            mModel.getBidProjectList(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit gives a null body for a non-2xx HTTP status, so such a response
                    // takes the null branch below instead of being parsed.
                    ResponseBody result = response.body();

                    // The view may have detached while the request ran. The body is closed so its
                    // connection is released even though it is never read.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    // Loading is hidden before parsing, so the branches below only need to report
                    // the result.
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            // The anonymous TypeToken subclass keeps the full generic type
                            // ResultInfo<BidMainListBean> at runtime, which Gson needs to build
                            // data with the right class.
                            Type infoType = new TypeToken<ResultInfo<BidMainListBean>>() {

                            }.getType();
                            // string() reads the whole body and closes it, and it is the call that
                            // can throw the IOException handled below. When parsing yields null,
                            // no view callback follows.
                            ResultInfo<BidMainListBean> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                BidMainListBean data = info.getData();
                                if (mView != null) {
                                    // Only the exact code string "200" counts as success; any
                                    // other code passes the server's message to
                                    // onNoListSuccessful.
                                    if (info.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A missing body, for example from an HTTP 404, is reported as a
                                // successful load with null data, so onSuccess has to accept null.
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // A failure while reading the body is reported to the view with the
                        // exception's message.
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onNoListSuccessful(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onFailure covers transport errors such as no connection or a timeout, and
                    // exceptions thrown while handling the response. It checks attachment again
                    // for the same reason as onResponse.
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown synchronously while building the map or enqueuing the
            // call; they are logged and the view gets no callback.
            e.printStackTrace();
        }
    }

    /**
     * 标信息登记列表（投标自审）
     */
    @Override
    public void bidselfaudit(String searchCondition, int pageNumber, int pageSize) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Same four parameters as getBidProjectList. Only the endpoint chosen by
            // mModel.bidselfaudit differs, and the reply is parsed into the same BidMainListBean.
            Map<String, Object> data = new HashMap<>(4);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("searchCondition", searchCondition);
            data.put("pageNumber", pageNumber);
            data.put("pageSize", pageSize);
            mModel.bidselfaudit(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Closing the unread body on a detached view frees the connection, as in the
                    // other callbacks.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            Type infoType = new TypeToken<ResultInfo<BidMainListBean>>() {

                            }.getType();
                            // Parsing and the null check work as in getBidProjectList; a null
                            // parse result produces no view callback.
                            ResultInfo<BidMainListBean> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                BidMainListBean data = info.getData();
                                if (mView != null) {
                                    // Code "200" delivers the page through onSuccess; any other
                                    // code sends the server message to the error callback.
                                    if (info.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A null body, as from a non-2xx status, is still delivered as
                                // onSuccess(null).
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Body read failures use the same error callback as server-side errors, so
                        // the view sees both kinds alike.
                        mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // A transport failure reports the throwable's message after hiding
                        // loading.
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 查询景区勘探
     */
    @Override
    public void getProspectingList(String searchCondition, int pageNumber, int pageSize) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Same four parameters and reply type as the other two list queries. The callbacks are
            // identical, so the view has to keep track of which list query it issued.
            Map<String, Object> data = new HashMap<>(4);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("searchCondition", searchCondition);
            data.put("pageNumber", pageNumber);
            data.put("pageSize", pageSize);
            mModel.getProspectingList(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Detached view: release the body and stop without touching mView.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            // The reply is parsed into the same ResultInfo<BidMainListBean> shape
                            // as the bid list.
                            Type infoType = new TypeToken<ResultInfo<BidMainListBean>>() {

                            }.getType();
                            ResultInfo<BidMainListBean> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                BidMainListBean data = info.getData();
                                if (mView != null) {
                                    // "200" means success; otherwise the server's message is
                                    // shown.
                                    if (info.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            // No body, as from a non-2xx status, is again passed on as
                            // onSuccess(null).
                            if (mView != null) {
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException from string() is reported with its message.
                        mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // The network-level error message goes to the same error callback as
                        // server errors.
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 送审
     */
    @Override
    public void approval(String id, List<String> deploymentIds) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Parameters are uuid and id, plus deploymentIds only when the list is non-empty.
            Map<String, Object> data = new HashMap<>(2);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("id", id);
            // deploymentIds is sent as one JSON array string rather than as repeated fields. For
            // example, the list d1, d2 becomes the text ["d1","d2"]. When ListUtil.isEmpty reports
            // the list empty, the key is left out.
            Gson gson = new Gson();
            if (!ListUtil.isEmpty(deploymentIds)) {
                data.put("deploymentIds", gson.toJson(deploymentIds));
            }
            // The submit request goes through mModel.getBidFileSongshen.
            mModel.getBidFileSongshen(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // If the view has left, the body is closed unread and nothing is reported.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    // In this method a null body leads to no view callback at all, though loading
                    // has already been hidden.
                    if (result != null) {
                        try {
                            // A submit reply carries a list of AudioListBean as its data, not a
                            // list page.
                            Type infoType = new TypeToken<ResultInfo<List<AudioListBean>>>() {

                            }.getType();
                            ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                List<AudioListBean> data = info.getData();
                                // There are three outcomes by code. "501" hands the returned list
                                // to onAudioListSuccess, "200" reports the fixed text 送审成功
                                // (submission succeeded), and any other code reports the fixed
                                // text 送审失败 instead of the server message. Putting the literal on
                                // the left of equals keeps a null code from throwing.
                                if ("501".equals(info.getCode())) {
                                    if (mView != null) {
                                        mView.onAudioListSuccess(data);
                                        mView.hideLoading();
                                    }
                                } else if ("200".equals(info.getCode())) {
                                    if (mView != null) {
                                        mView.onAudioSuccess("送审成功");
                                        mView.hideLoading();
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("送审失败");
                                        mView.hideLoading();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure is reported with the exception message instead
                            // of a fixed text.
                            mView.onNoListSuccessful(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure hides loading and reports the throwable's message.
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标信息登记(景区勘探)送审
     */
    @Override
    public void approvalAudio(String id, List<String> deploymentIds) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Same parameters and reply handling as approval; only the model method,
            // getBidAudioSongshen, differs.
            Map<String, Object> data = new HashMap<>(2);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("id", id);
            Gson gson = new Gson();
            if (!ListUtil.isEmpty(deploymentIds)) {
                // The optional list is serialized to a JSON array string, as in approval, and is
                // omitted when empty.
                data.put("deploymentIds", gson.toJson(deploymentIds));
            }
            mModel.getBidAudioSongshen(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Detached view: close the body so the connection is released.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    // As in approval, a null body yields no view callback.
                    if (result != null) {
                        try {
                            Type infoType = new TypeToken<ResultInfo<List<AudioListBean>>>() {

                            }.getType();
                            ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                List<AudioListBean> data = info.getData();
                                // "501" passes the list to onAudioListSuccess, "200" reports the
                                // fixed success text, and any other code reports the fixed failure
                                // text.
                                if ("501".equals(info.getCode())) {
                                    if (mView != null) {
                                        mView.onAudioListSuccess(data);
                                        mView.hideLoading();
                                    }
                                } else if ("200".equals(info.getCode())) {
                                    if (mView != null) {
                                        mView.onAudioSuccess("送审成功");
                                        mView.hideLoading();
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("送审失败");
                                        mView.hideLoading();
                                    }
                                }

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException while reading is passed on with its message.
                            mView.onNoListSuccessful(e.getMessage());
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // Network failures report the throwable's message.
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 撤回(投标节点)
     */
    @Override
    public void getbidfileoff(String processInstanceId) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Withdrawal identifies the item by processInstanceId rather than by record id.
            Map<String, Object> data = new HashMap<>(2);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("processInstanceId", processInstanceId);
            // The call comes from mModel.getBidFileOff.
            mModel.getBidFileOff(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Detached view: close the body and stop.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            // The reply's data is typed as String and is never read; only the code
                            // and the message are used.
                            Type infoType = new TypeToken<ResultInfo<String>>() {

                            }.getType();
                            ResultInfo<String> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                if (mView != null) {
                                    // "200" reports the fixed text 撤回成功 (withdrawal succeeded)
                                    // through onAudioSuccess, the success callback shared by
                                    // submit, withdraw and delete. Other codes pass the server
                                    // message on.
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess("撤回成功");
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A null body calls onAudioSuccess with null, so that handler has
                                // to cope with a null message.
                                mView.onAudioSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body read failure goes to the error callback.
                        mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // A transport failure hides loading and reports the throwable's message.
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 撤回(投标自审)
     */
    @Override
    public void bidselfauditcancelact(String processInstanceId) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Same request as getbidfileoff, keyed by processInstanceId, but sent through
            // mModel.bidselfauditcancelact.
            Map<String, Object> data = new HashMap<>(2);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("processInstanceId", processInstanceId);
            mModel.bidselfauditcancelact(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Release the unread body when the view has gone.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            Type infoType = new TypeToken<ResultInfo<String>>() {

                            }.getType();
                            // Only code and message are used from this String-typed reply.
                            ResultInfo<String> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                if (mView != null) {
                                    // Success shows the fixed withdrawal text; any other code
                                    // shows the server message.
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess("撤回成功");
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A null body is still reported as success, with a null message.
                                mView.onAudioSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Read failures are reported with the exception message.
                        mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // Network failure message goes to the error callback.
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除(投标自审)
     */
    @Override
    public void bidselfauditdel(String id) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Deletion is keyed by the record id, alongside the stored uuid.
            Map<String, Object> data = new HashMap<>(2);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("id", id);
            // Sent through mModel.bidselfauditdel.
            mModel.bidselfauditdel(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Detached view: close the body and return.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            Type infoType = new TypeToken<ResultInfo<String>>() {

                            }.getType();
                            // The String data of the reply is ignored; the code decides the
                            // outcome.
                            ResultInfo<String> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                if (mView != null) {
                                    // "200" reports the fixed text 删除成功 (deletion succeeded);
                                    // other codes show the server message.
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess("删除成功");
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A null body is reported through onAudioSuccess with null.
                                mView.onAudioSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException from reading the body is reported.
                        mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // A transport failure hides loading and reports the message.
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 投标节点删除
     */
    @Override
    public void getfiledel(String id) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Parameters are the stored uuid and the record id to delete.
            Map<String, Object> data = new HashMap<>(2);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("id", id);
            // The delete call comes from mModel.filedel.
            mModel.filedel(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Close the body if the view detached during the request.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            Type infoType = new TypeToken<ResultInfo<String>>() {

                            }.getType();
                            // Parsed as ResultInfo<String>; only code and message are read.
                            ResultInfo<String> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                if (mView != null) {
                                    // "200" reports the fixed deletion text; anything else shows
                                    // the server message.
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess("删除成功");
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A missing body is still passed on as onAudioSuccess(null).
                                mView.onAudioSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read failure goes to the error callback with its message.
                        mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // A network failure is reported after hiding loading.
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 景区勘探删除
     */
    @Override
    public void getprospectingdel(String id) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        try {
            // Same uuid and id parameters as the other deletes; only the model method differs.
            Map<String, Object> data = new HashMap<>(2);
            data.put("uuid", SPUtils.getInstance().getString("uuid"));
            data.put("id", id);
            // The request comes from mModel.getprospectingdel.
            mModel.getprospectingdel(data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody result = response.body();

                    // Detached view: release the body without reporting.
                    if (!isViewAttached()) {
                        if (result != null) {
                            result.close();
                        }
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (result != null) {
                            Type infoType = new TypeToken<ResultInfo<String>>() {

                            }.getType();
                            // The reply's String data is not used; only code and message are.
                            ResultInfo<String> info = GsonParse.parseJson(result.string(), infoType);
                            if (info != null) {
                                if (mView != null) {
                                    // "200" shows the fixed deletion text; other codes show the
                                    // server's message.
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess("删除成功");
                                    } else {
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A null body is reported as success with a null message.
                                mView.onAudioSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body read failure is reported with the exception message.
                        mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The view is updated only if it is still attached.
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onNoListSuccessful(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Only synchronous errors from building or enqueuing reach this catch; they are logged
            // without any view callback.
            e.printStackTrace();
        }
    }
}
