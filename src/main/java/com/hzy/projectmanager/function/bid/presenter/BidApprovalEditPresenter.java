/*
 * Loads a bid approval record and its option lists, and saves or submits it, by requesting
 * Retrofit calls from the contract model and passing parsed results to the attached view. Each
 * public method checks that a view is attached, builds parameters that include the stored uuid,
 * and enqueues the call. Each callback checks attachment again, parses the body into a ResultInfo,
 * and forwards the data on code "200" or the server message otherwise. The record fetch and the
 * save share callback fields, while the other requests create their own. Only the fetch, save and
 * approval requests drive the loading indicator.
 */
package com.hzy.projectmanager.function.bid.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailCooperationBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalEditCustomerBean;
import com.hzy.projectmanager.function.bid.bean.BidProgressBean;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.bid.bean.ProjectNatureBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalEditContract;
import com.hzy.projectmanager.function.bid.model.BidApprovalEditModel;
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

/**
 * mView and isViewAttached come from BaseMvpPresenter. Every callback reads them when the response
 * arrives, not when the request was made, so a view detached in between receives nothing.
 */
public class BidApprovalEditPresenter extends BaseMvpPresenter<BidApprovalEditContract.View> implements BidApprovalEditContract.Presenter {

    /**
     * Source of every Retrofit call here, created once in the constructor as a
     * BidApprovalEditModel.
     */
    private BidApprovalEditContract.Model mModel;

    public BidApprovalEditPresenter() {
        this.mModel = new BidApprovalEditModel();
    }

    /**
     * Shared by all getBidProjectById calls. It hides the indicator on any response before it
     * checks the body, so that step runs even when the reply is unusable. A null body, which
     * Retrofit gives for non-2xx responses, or a null parse result produces no view callback at
     * all.
     */
    private Callback<ResponseBody> mGetBidProjectById = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Responses arrive asynchronously, and the view may have been detached since the
            // request was queued. In that case the result is dropped, indicator handling included.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads and consumes the whole response stream, so it can only
                    // be read once. An IOException from that read goes to the catch below.
                    ResultInfo<BidApprovalDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<BidApprovalDetailBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            BidApprovalDetailBean bidApprovalDetailBean = resultInfo.getData();
                            // getData() goes straight to the view with no null check, so onSuccess
                            // receives whatever Gson built for the data field.
                            mView.onSuccess(bidApprovalDetailBean);
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A failed body read is printed to the log and reported to the view as a
                    // connection failure.
                    e.printStackTrace();
                    mView.onFailure("无法连接服务器");
                }
            }
        }

        // Transport failures such as no connection or a timeout arrive here instead of in
        // onResponse. The indicator is cleared and the same fixed connection message is shown
        // whatever the cause.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    @Override
    public void getBidProjectById(String id) {//获取投标审批信息
        if (!isViewAttached()) {
            return;
        }
        // If building or queuing the call throws, the trace is only printed. The view gets no
        // message.
        try {
            Map<String, Object> map = new HashMap<>();
            // The map becomes the request parameters through the model. uuid is read from SPUtils
            // on every call, so a changed stored value takes effect on the next request.
            map.put("id", id);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            Call<ResponseBody> call = mModel.getBidProjectById(map);
            call.enqueue(mGetBidProjectById);
            // Loading is shown only after the call is queued, so the catch below never has an
            // indicator to hide.
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The five company-list methods share one model endpoint and differ only in the type value
     * sent and the view method that receives the list: 0 goes to onBusiEmployer, 1 to onConsUnit,
     * 2 to onProsUnit, 3 to onDesignUnit and 4 to onSupervisorUnit. None of them touches the
     * loading indicator.
     */
    @Override
    public void getCustemerCompanyListForBusiEmployer() {//业主单位列表
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", 0);
            Call<ResponseBody> call = mModel.getCustemerCompanyList(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Same detach guard as the other callbacks. Without it the list would be
                    // delivered to a view that is no longer attached.
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<BidApprovalEditCustomerBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BidApprovalEditCustomerBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // The list is not checked for null or emptiness, so onBusiEmployer
                                // receives whatever the parse produced.
                                if ("200".equals(resultInfo.getCode())) {
                                    List<BidApprovalEditCustomerBean> busiBeans = resultInfo.getData();
                                    mView.onBusiEmployer(busiBeans);
                                } else {
                                    // A non-200 code shows the server's message through the same
                                    // onFailure used by every request here, so the view cannot
                                    // tell which list failed.
                                    mView.onFailure(resultInfo.getMessage());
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
                    // A transport failure shows the connection message. No loading was shown for
                    // this list, so there is nothing to hide.
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the owner-unit list, but sends type 1 and routes the result to onConsUnit.
     */
    @Override
    public void getCustemerCompanyListForConsUnit() {//施工总承包单位列表
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", 1);
            Call<ResponseBody> call = mModel.getCustemerCompanyList(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<BidApprovalEditCustomerBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BidApprovalEditCustomerBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<BidApprovalEditCustomerBean> busiBeans = resultInfo.getData();
                                    mView.onConsUnit(busiBeans);
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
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
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow with type 2; the list goes to onProsUnit.
     */
    @Override
    public void getCustemerCompanyListForProsUnit() {//勘察单位列表
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", 2);
            Call<ResponseBody> call = mModel.getCustemerCompanyList(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<BidApprovalEditCustomerBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BidApprovalEditCustomerBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<BidApprovalEditCustomerBean> busiBeans = resultInfo.getData();
                                    mView.onProsUnit(busiBeans);
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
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
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow with type 3; the list goes to onDesignUnit.
     */
    @Override
    public void getCustemerCompanyListForDesignUnit() {//设计单位列表
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", 3);
            Call<ResponseBody> call = mModel.getCustemerCompanyList(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<BidApprovalEditCustomerBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BidApprovalEditCustomerBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<BidApprovalEditCustomerBean> busiBeans = resultInfo.getData();
                                    mView.onDesignUnit(busiBeans);
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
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
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow with type 4; the list goes to onSupervisorUnit.
     */
    @Override
    public void getCustemerCompanyListForSupervisorUnit() {//监理单位列表
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", 4);
            Call<ResponseBody> call = mModel.getCustemerCompanyList(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<BidApprovalEditCustomerBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BidApprovalEditCustomerBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<BidApprovalEditCustomerBean> busiBeans = resultInfo.getData();
                                    mView.onSupervisorUnit(busiBeans);
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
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
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests progress options filtered by the given value, sent as status, and sends progress as
     * an empty string on every call. The list goes to onBidProgress without a loading indicator.
     */
    @Override
    public void getBidProgress(String field) {//获取投标进度
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("status", field);
            map.put("progress", "");
            Call<ResponseBody> call = mModel.getBidProgress(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<BidProgressBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BidProgressBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<BidProgressBean> bidProgressBeans = resultInfo.getData();
                                    mView.onBidProgress(bidProgressBeans);
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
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
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the model's getBidState endpoint with type "bidProjectNature" and parses the reply as
     * a ProjectNatureBean list for onProjectNature. No loading indicator is used.
     */
    @Override
    public void getProjectNature() {//获取项目性质
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", "bidProjectNature");
            Call<ResponseBody> call = mModel.getBidState(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<ProjectNatureBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ProjectNatureBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<ProjectNatureBean> projectNatureBeans = resultInfo.getData();
                                    mView.onProjectNature(projectNatureBeans);
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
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
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a multipart save request from the form fields, file lists and partner lists, and
     * sends it through mModel.save; saveCallback handles the reply. Several values go out under
     * keys unlike their parameter names: bidWay as type, applyPerson as leaderBy, projectNature as
     * nature, performBondRatio as bondMoney, contractAmount as contractMoney, businessTaxRatio as
     * businessMoney, taxPrice as taxRate, generalContractorsCompany as buildCompany,
     * reconnaissanceCompany as prospectingCompany and supervisionCompany as supervisorCompany.
     */
    @Override
    public void sendData(String id, String projectId, String projectName, String projectAddress, String bidWay, String bidType, String applyDate, String applyPerson, String projectNature
            , String description, String performBondRatio, String contractAmount, String businessTaxRatio, String ownerCompany, String generalContractorsCompany
            , String reconnaissanceCompany, String designCompany, String supervisionCompany, List<String> imagePaths, String uploadPicString, List<String> zipPaths
            , String uploadZipString, List<String> otherImagePaths, String uploadOtherPicString, String auditStatus, String isDraft, String bidProgress
            , String status, List<CompetitorBean> competitorBeans, List<BidApprovalDetailCooperationBean> cooperationBeans, String taxPrice) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Loading is shown before the request is built. If building the request throws, the
            // catch logs the error, hides the indicator and reports the failure.
            mView.showLoading();
            // Each text value is wrapped with Utils.toRequestBody so the map can be sent as
            // request bodies alongside the file parts, keyed by the map entry name.
            Map<String, RequestBody> params = new HashMap<>();
            params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            params.put("id", Utils.toRequestBody(id));
            params.put("projectId", Utils.toRequestBody(projectId));
            params.put("projectName", Utils.toRequestBody(projectName));
            params.put("projectAddress", Utils.toRequestBody(projectAddress));
            params.put("type", Utils.toRequestBody(bidWay));
            params.put("bidType", Utils.toRequestBody(bidType));
            // isDraft, auditStatus, status and progress are passed through as given. The presenter
            // neither checks nor derives them.
            params.put("isDraft", Utils.toRequestBody(isDraft));
            params.put("applyDate", Utils.toRequestBody(applyDate));
            params.put("leaderBy", Utils.toRequestBody(applyPerson));
            params.put("nature", Utils.toRequestBody(projectNature));
            params.put("description", Utils.toRequestBody(description));
            params.put("status", Utils.toRequestBody(status));
            params.put("progress", Utils.toRequestBody(bidProgress));
            params.put("auditStatus", Utils.toRequestBody(auditStatus));
            params.put("bondMoney", Utils.toRequestBody(performBondRatio));
            params.put("contractMoney", Utils.toRequestBody(contractAmount));
            params.put("businessMoney", Utils.toRequestBody(businessTaxRatio));
            params.put("taxRate", Utils.toRequestBody(taxPrice));
            params.put("ownerCompany", Utils.toRequestBody(ownerCompany));
            params.put("buildCompany", Utils.toRequestBody(generalContractorsCompany));
            params.put("prospectingCompany", Utils.toRequestBody(reconnaissanceCompany));
            params.put("designCompany", Utils.toRequestBody(designCompany));
            params.put("supervisorCompany", Utils.toRequestBody(supervisionCompany));
            // Each *String value is sent next to the file parts with the matching base name:
            // contractAttachmentString with contractAttachment, documentAttachmentString with
            // documentAttachment, and projectAttachmentString with projectAttachment.
            params.put("contractAttachmentString", Utils.toRequestBody(uploadPicString));
            params.put("documentAttachmentString", Utils.toRequestBody(uploadZipString));
            params.put("projectAttachmentString", Utils.toRequestBody(uploadOtherPicString));

            Gson gson = new Gson();
            // Competitors are sent as one JSON array string. For example, two competitors become
            // one competitionCompanyArray value holding a two-element array. When ListUtil.isEmpty
            // reports the list empty, the key is left out instead of sent as an empty array.
            if (!ListUtil.isEmpty(competitorBeans)) {
                params.put("competitionCompanyArray", Utils.toRequestBody(gson.toJson(competitorBeans)));
            }
            // The cooperation list follows the same rule under unionCompanyArray.
            Gson gson1 = new Gson();
            if (!ListUtil.isEmpty(cooperationBeans)) {
                params.put("unionCompanyArray", Utils.toRequestBody(gson1.toJson(cooperationBeans)));
            }
            // Utils.compressImage turns each path list into file parts under the given part name.
            // The zip list goes through the same helper as the two image lists, under
            // documentAttachment.
            List<MultipartBody.Part> partImage = Utils.compressImage(imagePaths, "contractAttachment");

            List<MultipartBody.Part> partZip = Utils.compressImage(zipPaths, "documentAttachment");

            List<MultipartBody.Part> partOtherImage = Utils.compressImage(otherImagePaths, "projectAttachment");

            // The text map and the three part lists go to the model in one call. The reply is
            // handled by the shared saveCallback field, which also clears the indicator shown
            // above.
            Call<ResponseBody> call = mModel.save(params, partImage, partZip, partOtherImage);
            call.enqueue(saveCallback);
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onFailure("数据错误");
        }
    }

    /**
     * Shared reply handler for every save. The body is parsed with a raw ResultInfo type token and
     * held as ResultInfo<String>; on code "200", getData() is passed to onSaveSuccess.
     */
    private Callback<ResponseBody> saveCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // The indicator is cleared on any response that reaches an attached view, before the
            // body is examined. A null body therefore ends the save with neither a success nor a
            // failure callback.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Like the other handlers, the comparison is constant-first, so a reply
                        // with no code is reported as a failure.
                        if ("200".equals(resultInfo.getCode())) {
                            if (mView != null) {
                                mView.onSaveSuccess(resultInfo.getData());
                            }
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed body read here is shown to the user as a connection failure, unlike
                    // the list handlers above, which stay silent.
                    mView.onFailure("无法连接服务器");
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure clears the indicator shown by sendData and reports the fixed
            // connection message.
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    /**
     * Sends the approval request for the given id. Loading is shown before the call is built, and
     * onApprovalItemSuccess carries no data, so the view learns only that the server answered
     * "200".
     */
    @Override
    public void approvalItem(String id) {
        // The id is logged under the BidDebug tag before the attach check, so it is logged even
        // when no view is attached.
        Log.d("BidDebug", "approvalItem id = " + id);
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            Call<ResponseBody> call = mModel.approvalItem(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            // Parsed with a raw ResultInfo type, since only the code and message
                            // are read.
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    mView.onApprovalItemSuccess();
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Unlike the other handlers, a failed body read here reports a data error
                        // instead of a connection failure.
                        mView.onFailure("数据错误");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A transport failure clears the indicator and shows the connection message,
                    // as in the save path.
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
