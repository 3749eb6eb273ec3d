/*
 * Drives the bid-record edit screen. It fetches a record's purchase, prequalification or pre-bid
 * survey detail, saves each of those three kinds, and submits a purchase or prequalification
 * record for approval. Fetches and submissions send the stored "uuid" plus an id as a parameter
 * map. The purchase save sends a Gson-built JSON body, while the prequalification and survey saves
 * send multipart text fields together with file parts built from the given paths. Every request is
 * enqueued asynchronously, and each response callback first checks that the view is still
 * attached, closing the body if it is not. A reply with code "200" routes to onSuccess,
 * onSaveSuccess or onAudioSuccess; anything else goes to onNoListSuccessful.
 */
package com.hzy.projectmanager.function.bid.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.bid.bean.BidMainListDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidSaveRequest;
import com.hzy.projectmanager.function.bid.contract.BidMainListEditContract;
import com.hzy.projectmanager.function.bid.model.BidMainListEditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 标书信息列表编辑
 */
public class BidMainListEditPresenter extends BaseMvpPresenter<BidMainListEditContract.View>
        implements BidMainListEditContract.Presenter {
    /**
     * Source of every Retrofit call used here, both fetches and saves; it is built in the
     * constructor and kept for the presenter's lifetime.
     */
    private BidMainListEditContract.Model mModel;

    public BidMainListEditPresenter() {
        mModel = new BidMainListEditModel();
    }

    /**
     * 标书购买
     */
    @Override
    public void getBidFileBuyById(String id) {
        // With no attached view the method returns before any request is built, so nothing is
        // sent.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            // The fetch parameters are the session uuid from SPUtils plus the record id, the same
            // pair used by the two submission methods below.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            // The call runs asynchronously; both callbacks may fire after the screen has gone,
            // hence the repeated attachment checks.
            mModel.getBidFileBuyById(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Retrofit returns a null body for a non-2xx status, which sends such
                            // replies to the fixed "获取数据失败" message below.
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    // Closing the body that is not read frees the connection when
                                    // the reply is dropped.
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    // The TypeToken subclass captures
                                    // ResultInfo<BidMainListDetailBean> so Gson fills data as the
                                    // bean. string() consumes and closes the body and may throw
                                    // IOException.
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<BidMainListDetailBean>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        // The cast depends on the TypeToken above; data may be
                                        // null when the reply carries none, and it is passed on to
                                        // onSuccess as it is.
                                        BidMainListDetailBean data = (BidMainListDetailBean) resultInfo.getData();
                                        if (mView != null) {
                                            // Success is decided only by the code string "200";
                                            // any other code shows the server's message text.
                                            if (resultInfo.getCode().equals("200")) {
                                                mView.onSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("获取数据失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // In this presenter a read error shows the fixed text "获取数据失败"
                                // rather than the exception message.
                                mView.onNoListSuccessful("获取数据失败");
                            }
                        }

                        // A failed request is reported to the view as a load failure.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                mView.onNoListSuccessful("获取数据失败");
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions from building or enqueueing the request land here; callback errors
            // happen after this method has returned.
            e.printStackTrace();
        }
    }
    /**
     * 资格预审
     */
    @Override
    public void getBidSelfauditById(String id) {
        // Fetches the prequalification record with the same parameters, parsing and view callbacks
        // as getBidFileBuyById.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            mModel.getBidSelfauditById(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<BidMainListDetailBean>>() {
                                    }.getType());
                                    // A null parse result ends the callback with only hideLoading
                                    // done.
                                    if (resultInfo != null) {
                                        BidMainListDetailBean data = (BidMainListDetailBean) resultInfo.getData();
                                        if (mView != null) {
                                            if (resultInfo.getCode().equals("200")) {
                                                mView.onSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("获取数据失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Read failures are reported with the same fixed text as a missing
                                // body.
                                mView.onNoListSuccessful("获取数据失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                mView.onNoListSuccessful("获取数据失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 标前考察
     */
    @Override
    public void getProspectingId(String id) {
        // Fetches the pre-bid survey record by id; the flow matches the other two fetches.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            mModel.getProspectingId(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<BidMainListDetailBean>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        BidMainListDetailBean data = (BidMainListDetailBean) resultInfo.getData();
                                        if (mView != null) {
                                            if (resultInfo.getCode().equals("200")) {
                                                // All three fetches share onSuccess, so the view has
                                                // to track which record kind it requested.
                                                mView.onSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("获取数据失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                mView.onNoListSuccessful("获取数据失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                mView.onNoListSuccessful("获取数据失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 标书购买保存
     */
    @Override
    public void bidfilebuysave(String applyBy, String id, String applyDate, String projectId, String tenderFileMoney, String name) {
        // Returns before showLoading when no view is attached, so the loading state is never
        // raised for a detached view.
        if (!isViewAttached()) {
            return;
        }
        // Every save shows loading, and the callbacks hide it again.
        mView.showLoading();
        try {
            // The uuid sits on the outer request, while the record fields go into the nested
            // SaveQequestBean attached through setBidFilebuy.
            BidSaveRequest fileRequest = new BidSaveRequest();
            fileRequest.setUuid(SPUtils.getInstance().getString("uuid"));
            BidSaveRequest.SaveQequestBean qequestBean = new BidSaveRequest.SaveQequestBean();//参数
            qequestBean.setApplyBy(applyBy);//申请人
            // TextUtils.isEmpty treats both null and "" as empty, so in either case the id is left
            // unset rather than sent.
            if (!TextUtils.isEmpty(id)) {
                qequestBean.setId(id);//ID
            }
            qequestBean.setApplyDate(applyDate);//申请时间
            qequestBean.setName(name);//说明
            qequestBean.setProjectId(projectId);//项目Id
            // The fee is forwarded as the caller's string, with no parsing or range check at this
            // point.
            qequestBean.setTenderFileMoney(tenderFileMoney);//标书购买费
            fileRequest.setBidFilebuy(qequestBean);

            // Serializes the whole request, including the nested bean, to one JSON string using a
            // fresh Gson with default settings.
            String strEntity = new Gson().toJson(fileRequest);

            // The media type declares UTF-8, so Chinese text in fields such as name is encoded as
            // UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
            mModel.bidfilebuysave(body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    // Save replies are parsed as ResultInfo<String>; the string
                                    // data is what onSaveSuccess receives.
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<String>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        String data = (String) resultInfo.getData();
                                        if (mView != null) {
                                            // A code other than "200" shows the server message
                                            // instead of the save result.
                                            if (resultInfo.getCode().equals("200")) {
                                                mView.onSaveSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    // A missing body is reported as the failure "保存失败", as in
                                    // the attachment saves below.
                                    if (mView != null) {
                                        mView.onNoListSuccessful("保存失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A body that cannot be read gives the same "保存失败" text as a
                                // missing body.
                                mView.onNoListSuccessful("保存失败");
                            }
                        }

                        // On a network failure loading is hidden and the failure is shown.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure clears the loading state raised at the start of
                            // the save before showing the failure.
                            if (isViewAttached()) {
                                mView.hideLoading();
                                mView.onNoListSuccessful("保存失败");
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions while building the JSON or enqueueing; these can occur after
            // showLoading has already run.
            e.printStackTrace();
        }
    }
    /**
     * 资格预审保存
     */
    @Override
    public void audioSave(String applyBy, String id, String applyDate, String projectId, List<String> path, String uploadString) {
        // Saves a prequalification record as a multipart request carrying attachments.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            // Each map entry becomes one multipart text part named by its key, for example
            // "applyDate".
            Map<String, RequestBody> requestParam = new HashMap<>();
            requestParam.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            // The id part is added only for a non-empty id; for null or "" no id part is sent at
            // all.
            if (!TextUtils.isEmpty(id)) {
                requestParam.put("id", Utils.toRequestBody(id));
            }
            requestParam.put("applyBy", Utils.toRequestBody(applyBy));
            requestParam.put("applyDate", Utils.toRequestBody(applyDate));
            requestParam.put("projectId", Utils.toRequestBody(projectId));
            // uploadString travels as the "attachmentString" text part, separate from the file
            // parts built from path.
            requestParam.put("attachmentString", Utils.toRequestBody(uploadString));

            // The file parts come from Utils.compressImage, called with the path list and the
            // label "attachment".
            List<MultipartBody.Part> multipartBodyList = Utils.compressImage(path, "attachment");
            // The text map and the file part list go to the model together as one multipart call.
            mModel.audioSave(requestParam, multipartBodyList)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    // As with the purchase save, the reply is read as
                                    // ResultInfo<String> and only its data string reaches the
                                    // view.
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<String>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        String data = (String) resultInfo.getData();
                                        if (mView != null) {
                                            // Success is reported through onSaveSuccess, the same
                                            // callback the purchase save uses.
                                            if (resultInfo.getCode().equals("200")) {
                                                mView.onSaveSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    // As in bidfilebuysave, a missing body is reported as the
                                    // failure "保存失败".
                                    if (mView != null) {
                                        mView.onNoListSuccessful("保存失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Read errors and missing bodies both end in "保存失败".
                                mView.onNoListSuccessful("保存失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Loading raised at the start of this save is cleared on network
                            // failure too.
                            if (isViewAttached()) {
                                mView.hideLoading();
                                mView.onNoListSuccessful("保存失败");
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions from building the parts, including the compressImage call, and
            // from enqueueing.
            e.printStackTrace();
        }
    }

    /**
     * 标前考察保存
     */
    @Override
    public void bidprospectingsave(String id, String applyDate, String projectId, String content, String participants, List<String> path, String uploadString) {
        // Saves a pre-bid survey record, with the same multipart layout as audioSave plus content
        // and participants instead of applyBy.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            // Each key becomes the name of one text part; the server reads the fields by these
            // names.
            Map<String, RequestBody> requestParam = new HashMap<>();
            requestParam.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            // As in audioSave, the id part is present only when the id is non-empty.
            if (!TextUtils.isEmpty(id)) {
                requestParam.put("id", Utils.toRequestBody(id));
            }
            requestParam.put("applyDate", Utils.toRequestBody(applyDate));
            // content and participants are sent as the caller's strings, without checks here.
            requestParam.put("content", Utils.toRequestBody(content));
            requestParam.put("participants", Utils.toRequestBody(participants));
            requestParam.put("projectId", Utils.toRequestBody(projectId));
            requestParam.put("attachmentString", Utils.toRequestBody(uploadString));

            // Attachments are built from path with the same "attachment" label used by audioSave.
            List<MultipartBody.Part> multipartBodyList = Utils.compressImage(path, "attachment");
            // The text parts and the file parts are sent together in one multipart call.
            mModel.bidprospectingsave(requestParam, multipartBodyList)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<String>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        String data = (String) resultInfo.getData();
                                        if (mView != null) {
                                            if (resultInfo.getCode().equals("200")) {
                                                // A "200" reply hands its data string to
                                                // onSaveSuccess.
                                                mView.onSaveSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("保存失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A read failure shows "保存失败", matching the missing-body case.
                                mView.onNoListSuccessful("保存失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                mView.hideLoading();
                                // Clears loading before showing the failure so the save spinner
                                // does not stay up.
                                mView.onNoListSuccessful("保存失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标书购买上报
     */
    @Override
    public void approval(String id) {
        // Submits a purchase record for approval. No showLoading is called here, although the
        // response callback still calls hideLoading.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            // Only the session uuid and the record id are sent; the record content itself is not
            // sent with the submission.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            // The purchase submission goes through getBidFileSongshen; approvalAudio uses
            // getBidAudioSongshen instead.
            mModel.getBidFileSongshen(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    // The submission reply is read as ResultInfo<String>, like the
                                    // save replies.
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<String>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        String data = (String) resultInfo.getData();
                                        if (mView != null) {
                                            // "200".equals(...) accepts a null code, so a reply
                                            // without a code takes the failure branch.
                                            if ("200".equals(resultInfo.getCode())) {
                                                // Purchase submissions report success through
                                                // onAudioSuccess, the same callback approvalAudio
                                                // uses.
                                                mView.onAudioSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        // A missing body is reported as a failed submission.
                                        mView.onNoListSuccessful("上报失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Read errors use the same "上报失败" text as a missing body.
                                mView.onNoListSuccessful("上报失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                // A network failure only reports "上报失败" to an attached view.
                                mView.onNoListSuccessful("上报失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资格预审上报
     */
    @Override
    public void approvalAudio(String id) {
        // Submits a prequalification record for approval, with the same parameters and reply
        // handling as approval.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            // Differs from approval only in this model call.
            mModel.getBidAudioSongshen(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<String>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        String data = (String) resultInfo.getData();
                                        if (mView != null) {
                                            // With the code compared as "200".equals(...), a null
                                            // code is treated as a failure rather than matched.
                                            if ("200".equals(resultInfo.getCode())) {
                                                mView.onAudioSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        // A missing body is reported as a failed submission here
                                        // as well.
                                        mView.onNoListSuccessful("上报失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A body that cannot be read reports "上报失败".
                                mView.onNoListSuccessful("上报失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                // A network failure is reported only when a view is still
                                // attached.
                                mView.onNoListSuccessful("上报失败");
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers only exceptions from building or enqueueing the submission, not those in the
            // callbacks.
            e.printStackTrace();
        }
    }

}
