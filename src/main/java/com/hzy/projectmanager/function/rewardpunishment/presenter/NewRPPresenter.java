/*
 * Drives the NewRPContract screen. Each network method first checks that a view is attached. It
 * then builds a parameter map that includes the stored "uuid", gets a Call from NewRPModel and
 * enqueues it. The callback parses the body into a ResultInfo and routes it to a view method by
 * its code. Callbacks run after the request returns, so each one checks isViewAttached again
 * before touching mView. sendData, getInfoById and approvalItem show loading, and their callbacks
 * hide it. getOrganizationData and formatListFromH5 use no network: one reads the local contact
 * database, the other parses a JSON string.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.DictValueBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPDetailBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RpNewForIdBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.NewRPContract;
import com.hzy.projectmanager.function.rewardpunishment.model.NewRPModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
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

    public class NewRPPresenter extends BaseMvpPresenter<NewRPContract.View> implements NewRPContract.Presenter {

        /**
         * Set once in the constructor; every network method in this class goes through it.
         */
        private NewRPContract.Model mModel;
        /**
         * One instance serves every sendData call and holds no per-request data. It hides the
         * loading that sendData showed. On code "200" it hands the whole ResultInfo, not just its
         * data, to onSuccess.
         */
        private Callback<ResponseBody> saveCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The check comes before hideLoading, so a detached view is never touched.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // Retrofit returns a null body for non-2xx responses. That case, like a null parse
                // result, ends with loading hidden but no message sent to the view.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads and consumes the whole stream. If reading it throws
                        // an IOException, the catch below reports it as a connection failure.
                        ResultInfo<RpNewForIdBean> resultInfo = (ResultInfo<RpNewForIdBean>) GsonParse.parseJson(body.string(),
                                new TypeToken<ResultInfo<RpNewForIdBean>>() {
                                }.getType());
                        if (resultInfo != null) {
                            // The code is compared as the string "200"; a null code counts as a
                            // failure, as in getInfoById.
                            if ("200".equals(resultInfo.getCode())) {
                                if (mView != null) {
                                    mView.onSuccess(resultInfo);
                                }
                            } else {
                                // A non-200 code shows the server's own message rather than a
                                // fixed text.
                                mView.onFail(resultInfo.getMessage());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onFail("无法连接服务器");

                    }
                }

            }

            // Retrofit calls this for transport errors and cancellation. HTTP error statuses
            // arrive in onResponse instead.
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("无法连接服务器");

            }
        };

        public NewRPPresenter() {
            mModel = new NewRPModel();
        }

        /**
         * Fetches dictionary entries of the given type. When a response parses, the view gets
         * onGetDictValue: the data list on code "200", null on any other code. The view must
         * therefore accept a null list, and "200" with no data also yields null.
         */
        @Override
        public void getDictValue(String infoType) {
            if (!isViewAttached()) {
                return;
            }
            // The outer catch only covers exceptions thrown while building and enqueueing the
            // request. It prints them and does not tell the view. Everything after enqueue is
            // handled in the callbacks.
            try {
                Map<String, Object> map = new HashMap<>(2);
                // The session uuid saved in SPUtils goes with every request this presenter builds.
                map.put("uuid", SPUtils.getInstance().getString("uuid"));
                map.put("type", infoType);
                mModel.getDictValue(map).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseBody body = response.body();
                        if (body != null) {
                            try {
                                // The anonymous TypeToken carries the full generic type to Gson.
                                // Without it, Gson sees only the raw ResultInfo and fills data
                                // with untyped maps instead of DictValueBean objects.
                                ResultInfo<List<DictValueBean>> resultInfo = (ResultInfo<List<DictValueBean>>) GsonParse.parseJson(body.string(),
                                        new TypeToken<ResultInfo<List<DictValueBean>>>() {
                                        }.getType());
                                if (resultInfo != null) {
                                    if ("200".equals(resultInfo.getCode())) {
                                        List<DictValueBean> beans = resultInfo.getData();
                                        mView.onGetDictValue(beans);
                                    } else {
                                        mView.onGetDictValue(null);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                mView.onFail("获取奖罚原因失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Transport failures are shown, as are body read errors in onResponse.
                        mView.onFail("获取奖罚原因失败");

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads contacts synchronously, on the calling thread, from the GreenDao database opened
         * for the current uuid. It keeps only rows whose IsContact is not "1". The query runs even
         * when no view is attached; only the delivery of the result is skipped.
         */
        @Override
        public void getOrganizationData() {
            List<ContactBean> listDb = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao()
                    .queryBuilder().where(ContactBeanDao.Properties.IsContact.notEq("1")).list();
            if (isViewAttached()) {
                //把查询结果回显
                mView.onOrgazationResult(listDb);
            }
        }

        /**
         * Same flow as getDictValue, but keyed by projectId. Code "200" delivers the unit list to
         * onGetBuildUnit, and any other code delivers null.
         */
        @Override
        public void getProjectBuildUnit(String projectId) {
            if (!isViewAttached()) {
                return;
            }
            try {
                Map<String, Object> map = new HashMap<>(2);
                map.put("uuid", SPUtils.getInstance().getString("uuid"));
                map.put("projectId", projectId);
                // Build units come from the project-home service through NewRPModel, not from a
                // reward/punishment service.
                mModel.getProjectBuildUnit(map).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseBody body = response.body();
                        if (body != null) {
                            try {
                                ResultInfo<List<ProjectBuildUnitBean>> resultInfo = (ResultInfo<List<ProjectBuildUnitBean>>) GsonParse.parseJson(body.string(),
                                        new TypeToken<ResultInfo<List<ProjectBuildUnitBean>>>() {
                                        }.getType());
                                if (resultInfo != null) {
                                    if ("200".equals(resultInfo.getCode())) {
                                        List<ProjectBuildUnitBean> beans = resultInfo.getData();
                                        mView.onGetBuildUnit(beans);
                                    } else {
                                        mView.onGetBuildUnit(null);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                mView.onFail("无法连接服务器");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.onFail("获取奖罚原因失败");

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Posts the form as multipart text fields plus image parts and reports back through
         * saveCallback. Several arguments are sent under other keys: type becomes
         * departmentIdentify, typeAction becomes type, decisionId becomes decisionUserId,
         * publicityTime becomes publicityDuration, and currentObjectId becomes imageUrl. Because
         * all of these are Strings, callers must keep the declared argument order; a swap still
         * compiles but fills the wrong field.
         */
        @Override
        public void sendData(String id, String projectId, String title, String type, String responsibleDepartmentId,
                             String responsibleDepartmentName, String typeAction, String businessId, String businessName,
                             String responsibleId, String responsibleName, String decisionId, String rewardPunishReasons,
                             String publicityStatus, String decisionDate, String describe, String basis, String publicityTime,
                             String publicityDate, List<RPModeBean> modeBeans, String currentObjectId, List<String> imagePaths, String source) {
            if (!isViewAttached()) {
                return;
            }
            try {
                // Loading is shown before any field is built. saveCallback hides it when the
                // request succeeds or fails.
                mView.showLoading();
                Map<String, RequestBody> params = new HashMap<>();
                params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
                params.put("id", Utils.toRequestBody(id));
                params.put("title", Utils.toRequestBody(title));
                params.put("departmentIdentify", Utils.toRequestBody(type));
                params.put("responsibleDepartmentId", Utils.toRequestBody(responsibleDepartmentId));
                params.put("responsibleDepartmentName", Utils.toRequestBody(responsibleDepartmentName));
                params.put("projectId", Utils.toRequestBody(projectId));
                params.put("type", Utils.toRequestBody(typeAction));
                params.put("businessId", Utils.toRequestBody(businessId));
                params.put("businessName", Utils.toRequestBody(businessName));
                params.put("responsibleId", Utils.toRequestBody(responsibleId));
                params.put("responsibleName", Utils.toRequestBody(responsibleName));
                params.put("decisionUserId", Utils.toRequestBody(decisionId));
                params.put("rewardPunishReasons", Utils.toRequestBody(rewardPunishReasons));
                params.put("publicityStatus", Utils.toRequestBody(publicityStatus));
                params.put("decisionDate", Utils.toRequestBody(decisionDate));
                params.put("describe", Utils.toRequestBody(describe));
                params.put("basis", Utils.toRequestBody(basis));
                params.put("publicityDuration", Utils.toRequestBody(publicityTime));
                params.put("publicityDate", Utils.toRequestBody(publicityDate));
                // Every save from this presenter sends the literal "false" here.
                params.put("submitActFlag", Utils.toRequestBody("false"));
                params.put("source", Utils.toRequestBody(source));
                params.put("imageUrl", Utils.toRequestBody(currentObjectId));
                Gson gson = new Gson();
                // When no modes are chosen, the resultArray key is left out entirely instead of
                // being sent as an empty array. Otherwise Gson serializes the list, so two
                // RPModeBean items become a two-element JSON array in one text field.
                if (!ListUtil.isEmpty(modeBeans)) {
                    params.put("resultArray", Utils.toRequestBody(gson.toJson(modeBeans)));
                }
                // Compressing the local image paths is left to Utils.compressImage, with
                // "attachments" passed as the part name.
                List<MultipartBody.Part> partList = Utils.compressImage(imagePaths, "attachments");
                mModel.save(params, partList).enqueue(saveCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Loads one record by id. Unlike getDictValue, a non-200 code goes to onFail with the
         * server's message rather than sending null data to the view.
         */
        @Override
        public void getInfoById(String id) {
            if (!isViewAttached()) {
                return;
            }
            // showLoading runs before the try and before the map is built. Both callbacks hide it.
            mView.showLoading();
            try {
                Map<String, Object> map = new HashMap<>(2);
                map.put("id", id);
                map.put("uuid", SPUtils.getInstance().getString("uuid"));
                mModel.getInfoById(map).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        ResponseBody body = response.body();
                        if (body != null) {
                            try {
                                ResultInfo<RPDetailBean> resultInfo = (ResultInfo<RPDetailBean>) GsonParse.parseJson(body.string(),
                                        new TypeToken<ResultInfo<RPDetailBean>>() {
                                        }.getType());
                                if (resultInfo != null) {
                                    if ("200".equals(resultInfo.getCode())) {
                                        RPDetailBean rpDetailBean = resultInfo.getData();
                                        // On "200" the data is passed on as is, even if it is
                                        // null.
                                        mView.onGetInfoSuccess(rpDetailBean);
                                    } else {
                                        mView.onFail(resultInfo.getMessage());
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                mView.onFail("无法连接服务器");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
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
         * Turns a caller-supplied JSON string into an OtherDataForNewRpBean and hands it to
         * onFormatListFromH5. It runs synchronously and catches every Exception, including Gson's
         * errors for malformed JSON. A null json string is ignored and no view method is called.
         */
        @Override
        public void formatListFromH5(String json) {
            if (!isViewAttached()) {
                return;
            }
            if (json != null) {
                try {
                    // This TypeToken has no generic parameters, so it gives Gson the plain class
                    // type.
                    OtherDataForNewRpBean bean = (OtherDataForNewRpBean) GsonParse.parseJson(json,
                            new TypeToken<OtherDataForNewRpBean>() {
                            }.getType());
                    if (bean != null) {
                        mView.onFormatListFromH5(bean);
                    } else {
                        // A parse that returns null is reported as a failure, as is an exception
                        // below.
                        mView.onFail("解析失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onFail("解析失败");
                }
            }
        }

        /**
         * Sends approvalItem for the record id, optionally with the chosen deployment ids. Results
         * are reported through onAudioListSuccess, onApprovalItemSuccess and onNoListSuccessful;
         * this method never calls onFail.
         */
        @Override
        public void approvalItem(String id, List<String> result) {
            if (!isViewAttached()) {
                return;
            }
            try {
                //提示
                mView.showLoading();
                // Capacity 3 matches the at most three keys: uuid, id and, when present,
                // deploymentIds.
                Map<String, Object> paramsMap = new HashMap<>(3);
                paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
                paramsMap.put("id", id);
                Gson gson = new Gson();
                if (!ListUtil.isEmpty(result)) {
                    // deploymentIds travels as a JSON array string inside an ordinary field, for
                    // example two ids become ["a","b"]. When ListUtil.isEmpty reports the list
                    // empty, the key is omitted.
                    paramsMap.put("deploymentIds", gson.toJson(result));
                }
                mModel.approvalItem(paramsMap).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseBody body = response.body();
                        if (body != null) {
                            try {
                                ResultInfo<List<AudioListBean>> resultInfo = (ResultInfo<List<AudioListBean>>) GsonParse.parseJson(body.string(),
                                        new TypeToken<ResultInfo<List<AudioListBean>>>() {
                                        }.getType());
                                if (resultInfo != null) {
                                    // The data is read before the code is checked, but only the
                                    // "501" branch uses it; for other codes it is ignored.
                                    List<AudioListBean> list = resultInfo.getData();
                                    // There are three outcomes. "501" passes the data list, which
                                    // may be null, to onAudioListSuccess. "200" calls
                                    // onApprovalItemSuccess. Any other code passes the server
                                    // message to onNoListSuccessful. In every branch the view
                                    // callback runs before hideLoading.
                                    if ("501".equals(resultInfo.getCode())) {
                                        if (mView != null) {
                                            mView.onAudioListSuccess(list);
                                            mView.hideLoading();
                                        }
                                    } else if ("200".equals(resultInfo.getCode())) {
                                        if (mView != null) {
                                            mView.onApprovalItemSuccess();
                                            mView.hideLoading();
                                        }
                                    } else {
                                        if (mView != null) {
                                            mView.onNoListSuccessful(resultInfo.getMessage());
                                            mView.hideLoading();
                                        }
                                    }
                                    // Returning here keeps a parsed response from also reaching
                                    // the connection-failure report below.
                                    return;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached when the body is null, when it parses to null, or when reading
                        // it throws. All three cases are shown to the view as a connection
                        // failure.
                        mView.hideLoading();
                        mView.onNoListSuccessful("无法连接服务器");
                    }

                    // As in onResponse, the failure message goes to onNoListSuccessful rather than
                    // onFail.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onNoListSuccessful("无法连接服务器");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
