/*
 * Sends one outside check-in as a multipart upload and reports the parsed result to the attached
 * view. sendOutsideCheckin wraps the stored uuid and the caller's outgoingId, recordX, recordY and
 * recordLocation strings as text parts, and adds an optional image part. It then shows loading and
 * enqueues the model's call. The shared mCallback field hides loading and gives the view either an
 * OutsideCheckinBean through onSuccess or the error through onError. Both the request and the
 * callback check isViewAttached first, so nothing reaches a view that has gone away.
 */
package com.hzy.projectmanager.function.outside.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.outside.bean.OutsideCheckinBean;
import com.hzy.projectmanager.function.outside.contract.OutsideCheckinContract;
import com.hzy.projectmanager.function.outside.model.OutsideCheckinModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutsideCheckinPresenter extends BaseMvpPresenter<OutsideCheckinContract.View> implements OutsideCheckinContract.Presenter {
    private OutsideCheckinContract.Model mModel = new OutsideCheckinModel();
    @Override
    public void sendOutsideCheckin(String outgoingId, String recordX, String recordY, String recordLocation, String imagePath) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Capacity 5 fits the five text fields. HashMap rounds it up to a table of 8 with a resize
        // threshold of 6, so adding the five entries never triggers a rehash.
        Map<String, RequestBody> map = new HashMap<>(5);
        map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        map.put("outgoingId", Utils.toRequestBody(outgoingId));
        map.put("recordX", Utils.toRequestBody(recordX));
        map.put("recordY", Utils.toRequestBody(recordY));
        map.put("recordLocation", Utils.toRequestBody(recordLocation));
        MultipartBody.Part BodyClockImage = null;
        // The image part is optional. A null, empty or nonexistent path leaves the part null, and
        // the check-in is still sent with null passed to the model in its place.
        if (imagePath != null && !TextUtils.isEmpty(imagePath) && FileUtils.isFileExists(imagePath)) {
            BodyClockImage = Utils.compressImage(imagePath, "clockImage");
        }
        mModel.getOutsideCheckin(map, BodyClockImage).enqueue(mCallback);

    }

    /**
     * Field initializers run during construction, so this callback exists before any request can
     * be sent and is reused by every check-in call.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                // The broad catch also takes the NullPointerException thrown when the body is
                // null, so that case is logged and reported to the view as an error.
                String result = body.string();
                ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<OutsideCheckinBean>
                        >(){}.getType());
                OutsideCheckinBean outsideManagerBeans = (OutsideCheckinBean) info.getData();
                mView.onSuccess(outsideManagerBeans);
            } catch (Exception e) {
                e.printStackTrace();
                mView.onError(e);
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
