/*
 * Sends the handling of a defect to the server with optional photos, and renders a layout to an
 * image file. doDispose wraps the uuid, optId and content as request bodies, compresses the chosen
 * photos into multipart parts and enqueues the upload. mSaveCallBack then hides loading and
 * reports true or false through onSaveResult, or passes on an error. saveBitmap does not take part
 * in the upload.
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
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorDetailContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchErrorDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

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

/**
 * 功能：日常维养缺陷详情
 */
public class WatchErrorDetailPresenter extends BaseMvpPresenter<WatchErrorDetailContract.View> implements WatchErrorDetailContract.Presenter {
    private WatchErrorDetailContract.Model mModel;

    public WatchErrorDetailPresenter() {
        mModel = new WatchErrorDetailModel();
    }

    @Override
    public void saveBitmap(LinearLayout layout) {
        // The path is fixed inside the app's external files directory, so every call uses the same
        // file name.
        Utils.textToPicture(MyApplication.getContext().getExternalFilesDir(null) + "/shooting.jpg",layout);
    }

    @Override
    public void doDispose(String optId, String content, List<PictureBean> pictureBeans) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Text fields are sent as RequestBody values so they go as multipart form fields next to
        // the image parts.
        Map<String, RequestBody> params = new HashMap<>(5);
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        params.put("optId", Utils.toRequestBody(optId));
        params.put("content", Utils.toRequestBody(content));
        // 当前存在上传照片
        List<MultipartBody.Part> imgParts = null;
        // Runs only when there is more than one entry, and entries flagged as the add button are
        // skipped. Example: three entries, one of them the add button, give two paths. A single
        // entry skips compression and leaves imgParts null.
        if (pictureBeans != null && pictureBeans.size() > 1) {
            List<String> imgPaths = new ArrayList<>();
            for (PictureBean bean : pictureBeans) {
                if (!bean.isAddBtn()) {
                    imgPaths.add(bean.getPirUrl());
                }
            }
            // Each path becomes a compressed part under the field name "attachments".
            imgParts = Utils.compressImage(imgPaths, "attachments");
        }
        // imgParts is null here when there were no photos to send.
        mModel.dispose(params, imgParts).enqueue(mSaveCallBack);
    }

    private Callback<ResponseBody> mSaveCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A reply that arrives after the view has detached is dropped.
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
                        // Any code other than "200" reports a failed save; a null parse result
                        // reports nothing and leaves the view waiting after hideLoading.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSaveResult(true);
                        } else {
                            mView.onSaveResult(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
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
    };
}
