/*
 * Drives the detail view for one point record through four requests: point check info, the saved
 * detail, a check of a point's state, and a multipart save with photo attachments. Each request
 * carries the uuid stored in SPUtils, is sent with enqueue, and comes back on its own Retrofit
 * callback field. Each callback reads the body once, parses it with GsonParse into a ResultInfo,
 * and treats only the code "200" as success. Every callback first checks isViewAttached, and every
 * onFailure ends in hideLoading then onError. saveBitmap stands apart from the network flow and
 * writes to a fixed file name under the app's external files directory.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskDetailBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskDetailContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchTaskDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchTaskDetailPresenter extends BaseMvpPresenter<WatchTaskDetailContract.View> implements WatchTaskDetailContract.Presenter {

    /**
     * Built once in the constructor; every request in this presenter goes through it and returns a
     * Retrofit Call that is enqueued, never executed synchronously.
     */
    private WatchTaskDetailContract.Model mModel;

    public WatchTaskDetailPresenter() {
        mModel = new WatchTaskDetailModel();
    }

    /**
     * Reply to getPointCheckInfo: a 200 code passes the parsed list to onSuccess, and any other
     * code passes an empty list, so the view sees a server error and an empty result the same way.
     */
    private Callback<ResponseBody> mCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before the body is checked, so it ends even when a null body or
            // null parse result sends the view nothing else.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                ResultInfo<List<WatchTaskDetailBean>> resultInfo;
                try {
                    // body.string() reads the stream once and may throw, as may parsing; either
                    // way the exception is printed and passed to the view through onError.
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WatchTaskDetailBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess(resultInfo.getData());
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * No showLoading is called here, but mCallBack still calls hideLoading on every reply that
     * reaches an attached view.
     */
    @Override public void getPointCheckInfo(String pointRecordId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("pointRecordId", pointRecordId);
        mModel.getPointData(params).enqueue(mCallBack);
    }

    @Override public void saveBitmap(LinearLayout parent) {
        // The path is fixed, so each call targets the same shooting.jpg under
        // getExternalFilesDir(null), and a later call uses the file an earlier call used.
        Utils.textToPicture(MyApplication.getContext().getExternalFilesDir(null) + "/shooting.jpg", parent);
    }

    /**
     * Text fields go out as RequestBody values and any photos as multipart parts named
     * "attachments"; the reply is handled by mSaveCallBack.
     */
    @Override public void save(String pointRecordId, String contentResultRecords, String desc, List<PictureBean> urls) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> params = new HashMap<>(5);
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        params.put("pointRecordId", Utils.toRequestBody(pointRecordId));
        params.put("contentResultRecords", Utils.toRequestBody(contentResultRecords));
        params.put("resultDesc", Utils.toRequestBody(desc));
        // Stays null when no photos qualify, and in that case null is what the model receives for
        // the parts.
        List<MultipartBody.Part> parts = null;
        // Only lists with more than one entry are scanned; for example [photo, photo, add button]
        // has size 3, the add-button entry is skipped and two paths are compressed, while a
        // single-entry list sends no attachments.
        if (urls != null && urls.size() > 1) {
            List<String> bitmapUrlList = new ArrayList<>();
            for (PictureBean bean : urls) {
                if (!bean.isAddBtn()) {
                    bitmapUrlList.add(bean.getPirUrl());
                }
            }
            parts = Utils.compressImage(bitmapUrlList, "attachments");
        }
        mModel.save(params, parts).enqueue(mSaveCallBack);
    }

    /**
     * Save reply: a 200 code reports (true, ""), and any other code reports (false, code), so the
     * view receives the server's code where a message might go; a parse error goes to onError.
     */
    private Callback<ResponseBody> mSaveCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                ResultInfo resultInfo;
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSaveResult(true, "");
                        } else {
                            mView.onSaveResult(false, resultInfo.getCode());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * Uses the same params as getPointCheckInfo but a different model call and mDetailCallBack; no
     * showLoading is called here either.
     */
    @Override public void getDetail(String pointRecordId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(3);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("pointRecordId", pointRecordId);
        mModel.getDetail(params).enqueue(mDetailCallBack);
    }

    /**
     * A 200 code passes the WatchTaskBean to onDetailReturn, and any other code passes null, so
     * the view has to handle a null detail.
     */
    private Callback<ResponseBody> mDetailCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                ResultInfo<WatchTaskBean> resultInfo;
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WatchTaskBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onDetailReturn(resultInfo.getData());
                        } else {
                            mView.onDetailReturn(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * Loading is shown before the request and is hidden by mCheckCallBack on every path except a
     * 200 reply.
     */
    @Override public void checkPointState(String taskRecordId, String pointId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(3);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("taskRecordId", taskRecordId);
        params.put("pointId", pointId);
        mModel.doCheck(params).enqueue(mCheckCallBack);
    }

    /**
     * Unlike the other callbacks here, a parse error only hides loading and is never passed to
     * onError, and the body check sits inside the try block.
     */
    private Callback<ResponseBody> mCheckCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    ResultInfo<WatchTaskBean> resultInfo;
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WatchTaskBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // On this path hideLoading is not called, so loading stays shown after
                        // onCheckSuccess unless the view ends it.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onCheckSuccess(resultInfo.getData());
                        } else {
                            // A non-200 code still calls onCheckSuccess, with null, and only then
                            // hides loading.
                            mView.onCheckSuccess(null);
                            mView.hideLoading();
                        }
                    } else {
                        mView.hideLoading();
                    }
                } else {
                    mView.hideLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.hideLoading();
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };
}
