/*
 * Drives the quality-add screen: each public method checks that a view is attached, builds
 * parameters from the logged-in user or its arguments, and enqueues an asynchronous call through
 * QualityAddModel. Every callback checks attachment again, because the view may detach while a
 * request is in flight. It then parses the body as ResultInfo with GsonParse and passes data on
 * only for the code "200". uploadPic returns the server's string with the caller's position, and
 * save converts the screen bean into the upload shape before posting it as JSON.
 */
package com.hzy.projectmanager.function.qualityinspection.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityAddNewBean;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityAddUploadBean;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityDictBean;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityTypeBean;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityAddContract;
import com.hzy.projectmanager.function.qualityinspection.model.QualityAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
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

public class QualityAddPresenter extends BaseMvpPresenter<QualityAddContract.View> implements QualityAddContract.Presenter {

    /**
     * One model instance per presenter is reused for all five requests.
     */
    private final QualityAddContract.Model mModel = new QualityAddModel();

    @Override
    public void getZhiType() {
        // With no view attached the method returns before sending anything, so the view gets no
        // callback at all.
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        // The only parameter is the logged-in user's id under the key uuid.
        map.put("uuid", OauthHelper.getInstance().getUserId());
        mModel.getZhiType(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads the whole stream once and may throw IOException.
                        // That exception is only logged, so the view receives neither data nor an
                        // error.
                        ResultInfo<List<QualityTypeBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<QualityTypeBean>>>() {
                        }.getType());
                        // A code other than "200", or a reply that parses to null, is dropped
                        // silently; only a transport failure reaches onError.
                        if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                            mView.onTypeSuccess(resultInfo.getData());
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
                mView.onError(t);
            }
        });
    }

    @Override
    public void getZhiContent(String id) {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty id ends the method before showLoading, so no loading indicator is shown
        // and no request is made.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        // Unlike getZhiType, this request carries only id and not the user's uuid.
        map.put("id", id);
        mModel.getZhiContent(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        ResultInfo<List<QualityTypeBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<QualityTypeBean>>>() {
                        }.getType());
                        if (resultInfo != null) {
                            // A "404" code is passed on as onContentSuccess(null), so the view
                            // still hears that the lookup finished. Any other non-200 code
                            // produces no callback.
                            if ("200".equals(resultInfo.getCode())) {
                                mView.onContentSuccess(resultInfo.getData());
                            } else if ("404".equals(resultInfo.getCode())) {
                                mView.onContentSuccess(null);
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
                mView.onError(t);
            }
        });
    }

    @Override
    public void getLevel() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        // The type value urgencyLevel is all that sets this request to getDictValue apart. The
        // parsed QualityDictBean list goes to onLevelSuccess.
        map.put("type", "urgencyLevel");
        mModel.getDictValue(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        ResultInfo<List<QualityDictBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<QualityDictBean>>>() {
                        }.getType());
                        if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                            mView.onLevelSuccess(resultInfo.getData());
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
                mView.onError(t);
            }
        });
    }

    /**
     * pos is never sent to the server; it is handed back unchanged to picUploadSuccess, so a call
     * made with pos 2 reports its result with 2.
     */
    @Override
    public void uploadPic(List<String> paths, int pos) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> params = new HashMap<>(2);
        // uuid is wrapped as a RequestBody because savePic takes a map of multipart text parts,
        // not plain strings.
        params.put("uuid", Utils.toRequestBody(OauthHelper.getInstance().getUserId()));
        // Utils.compressImage turns the paths into file parts under the form field name
        // attachment, and they travel in the same request as uuid.
        List<MultipartBody.Part> parts = Utils.compressImage(paths, "attachment");
        mModel.savePic(params, parts).enqueue(new Callback<ResponseBody>() {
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
                        // Every failure path ends in picUploadFail. A non-200 code passes the
                        // server message. A null parse, a missing body, a read IOException or a
                        // transport failure passes an empty string.
                        if (resultInfo != null) {
                            if ("200".equals(resultInfo.getCode())) {
                                mView.picUploadSuccess(resultInfo.getData(), pos);
                            } else {
                                mView.picUploadFail(resultInfo.getMessage());
                            }
                        } else {
                            mView.picUploadFail("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.picUploadFail("");
                    }
                } else {
                    mView.picUploadFail("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.picUploadFail("");
            }
        });
    }

    @Override
    public void save(boolean isSave, QualityAddNewBean bean) {
        if (!isViewAttached()) {
            return;
        }
        // isSave only decides whether the loading indicator is shown. The request is sent either
        // way, and hideLoading still runs on the response or failure.
        if (isSave) {
            mView.showLoading();
        }

        Gson gson = new Gson();
        QualityAddUploadBean uploadBean = new QualityAddUploadBean();
        // The screen bean's fields are copied onto QualityAddUploadBean, whose Gson serialization
        // becomes the request JSON.
        uploadBean.setUuid(bean.getCreateUserId());
        uploadBean.setProject_id(bean.getProjectId());
        uploadBean.setResponsible_unit(bean.getCompany());
        uploadBean.setCheck_user(bean.getCheckUserId());
        List<QualityAddNewBean.ItemBean> beans = bean.getItemBeans();
        List<QualityAddUploadBean.ItemBean> itemBeans = new ArrayList<>();
        // Each screen item becomes one upload item in the same order. getItemBeans must return a
        // non-null list or the loop throws before any request is sent.
        for (QualityAddNewBean.ItemBean itemBean : beans) {
            QualityAddUploadBean.ItemBean bean2 = new QualityAddUploadBean.ItemBean();
            bean2.setLocation_id(itemBean.getPositionId());
            bean2.setMeasured_data(itemBean.getContentDetail());
            bean2.setImages(itemBean.getNetPath());
            // checkResult is inverted into a string code: true sends "0" and false sends "1".
            bean2.setResult(itemBean.isCheckResult() ? "0" : "1");
            bean2.setRectification_date(itemBean.getDate());
            // The level, rectification user and recheck user are sent as the ids from getLevelId,
            // getZhengUserId and getFuUserId.
            bean2.setLevel(itemBean.getLevelId());
            bean2.setRectification_user(itemBean.getZhengUserId());
            bean2.setRecheck_user(itemBean.getFuUserId());
            itemBeans.add(bean2);
        }
        uploadBean.setItemBeans(itemBeans);

        // The whole upload bean is posted as one JSON body with content type application/json;
        // charset=utf-8.
        RequestBody body = RequestBody.create(gson.toJson(uploadBean), MediaType.parse("application/json; charset=utf-8"));
        mModel.saveData(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                        }.getType());
                        if (resultInfo != null) {
                            if ("200".equals(resultInfo.getCode())) {
                                // The view gets a flag plus text: the returned data on "200", else
                                // the server message. An unparsed reply, IOException or missing
                                // body gives false with a failure message.
                                mView.onSuccess(true, resultInfo.getData());
                            } else {
                                mView.onSuccess(false, resultInfo.getMessage());
                            }
                        } else {
                            mView.onSuccess(false, "保存失败，请稍后重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onSuccess(false, "保存失败，请稍后重试");
                    }
                } else {
                    mView.onSuccess(false, "保存失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                // On a transport failure onError runs before hideLoading, and onSuccess is not
                // called.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }
}
