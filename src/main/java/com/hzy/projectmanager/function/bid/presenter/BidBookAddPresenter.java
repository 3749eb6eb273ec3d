/*
 * Backs a screen that loads the role list and a record's image list, then saves either a role
 * assignment or a set of image attachments for a record id. Each method returns when no view is
 * attached, builds a map (the image-list request sends only the id, the others also send the
 * stored uuid) and queues a Retrofit call through the model. Replies are parsed with GsonParse
 * into ResultInfo: a "200" code goes to a view success method, and any other code goes to onFail
 * with the server's message. Both saves report success through the same onSuccessUpdata, told
 * apart by the argument 1 for roles and 2 for images.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.bid.bean.BidBookAddBean;
import com.hzy.projectmanager.function.bid.bean.BidBookImageBean;
import com.hzy.projectmanager.function.bid.contract.BidBookAddContract;
import com.hzy.projectmanager.function.bid.model.BidBookAddModel;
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

public class BidBookAddPresenter extends BaseMvpPresenter<BidBookAddContract.View> implements BidBookAddContract.Presenter {
    /**
     * Builds the Retrofit calls for all four requests.
     */
    private BidBookAddContract.Model mModel = new BidBookAddModel();


    /**
     * Loads the role list. A reply without a body reports response.message(), the HTTP status
     * text, to onFail.
     */
    @Override
    public void getAllRoleList() {

        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getAllRoleList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<BidBookAddBean> resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<BidBookAddBean>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    BidBookAddBean data = resultInfo.getData();
                                    // Data is passed as parsed and may be null when the server
                                    // sends none.
                                    mView.onSuccessAllRole(data);
                                } else {
                                    mView.onFail(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            // Here a body read failure is reported with the connection message,
                            // not a data-error text.
                            e.printStackTrace();
                            mView.onFail("无法连接服务器");
                        }
                    } else {
                        mView.onFail(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the record id, with no uuid. A reply without a body, or a failed body read, hides
     * the indicator and sends no callback to the view.
     */
    @Override
    public void getImageList(String id) {

        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            mModel.getImageList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<BidBookImageBean>> resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<List<BidBookImageBean>>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<BidBookImageBean> data = resultInfo.getData();
                                    // The list is handed over as parsed and may be null or empty.
                                    mView.onSuccessImage(data);
                                } else {
                                    mView.onFail(resultInfo.getMessage());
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
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * roleIds is sent as the single string the caller built. No indicator is shown for this call,
     * so neither callback hides one.
     */
    @Override
    public void updateRoles(String id, String roleIds) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            map.put("roleIds", roleIds);
            mModel.updateRoles(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    // The argument 1 marks a role save; saveImage reports 2 on the
                                    // same method.
                                    mView.onSuccessUpdata(1);
                                } else {
                                    mView.onFail(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mView.onFail(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Multipart save: the text fields are wrapped as RequestBody values, and each entry of
     * documentAttachment goes through Utils.compressImage into a part named "documentAttachment";
     * documentAttachmentString is sent as a separate text field.
     */
    @Override
    public void saveImage(String id, String documentAttachmentString,
                          List<String> documentAttachment) {

        if (!isViewAttached()) {
            return;
        }
        // The spinner is shown before compression so it also covers that work; if compression
        // throws, the catch below hides it and reports the failure.
        mView.showLoading();
        try {
            Map<String, RequestBody> map = new HashMap<>();
            // Multipart fields must be RequestBody values, so even the uuid and the id are wrapped
            // instead of being put in as plain strings.
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            map.put("id", Utils.toRequestBody(id));
            map.put("documentAttachmentString", Utils.toRequestBody(documentAttachmentString));
            List<MultipartBody.Part> partList = Utils.compressImage(documentAttachment,
                    "documentAttachment");
            mModel.saveImage(map, partList).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    // The argument 2 marks an image save, which the view tells
                                    // apart from the role save's 1.
                                    mView.onSuccessUpdata(2);
                                } else {
                                    mView.onFail(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            // A failed body read is reported with the connection message.
                            e.printStackTrace();
                            mView.onFail("无法连接服务器");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // Any exception in this block, not only a compression failure, lands here and is shown
            // with the image-processing message.
            e.printStackTrace();
            mView.hideLoading();
            mView.onFail("图片处理失败");
        }
    }


}
