/*
 * Declares the roles for reviewing a danger. The Presenter loads review data for a risk id, which
 * the View receives as a DangerReviewBean. It keeps photo paths, added by path and removed by
 * index, and then uploads a review level and remark for that risk. The Model takes that upload as
 * named RequestBody fields plus multipart file parts, with the outcome reported by onUploadSuccess
 * or onUploadFailure.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.DangerReviewBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 隐患复审契约类
 */
public interface DangerReviewContract {
    interface View extends BaseMvpView {
        void onSuccess(DangerReviewBean reviewBean);
        void onUploadSuccess();
        void onUploadFailure(String msg);
    }

    interface Presenter {
        void getDangerReview(String riskId);
        void addPhotoPath(String relativePath);
        void removePhotoPath(int index);
        void uploadDangerReview(String riskId, String reviewLevel, String remark);
    }

    interface Model {
        Call<ResponseBody> getDangerReview(Map<String, Object> map);
        Call<ResponseBody> uploadDangerReview(Map<String,RequestBody> uploadMap, List<MultipartBody.Part> uploadList);
    }
}
