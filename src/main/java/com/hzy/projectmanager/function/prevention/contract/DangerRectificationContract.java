/*
 * Declares the roles for rectifying a danger. The Presenter loads rectification data for a risk
 * id, which the View receives as a DangerRectificationBean. It keeps photo paths, added by path
 * and removed by index, and then uploads the rectification result for that risk. The Model takes
 * that upload as named RequestBody fields plus multipart file parts, and the View hears back
 * through onUploadSuccess or onUploadFailure.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.DangerRectificationBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 隐患整改契约类
 */
public interface DangerRectificationContract {
    interface View extends BaseMvpView {
        void onSuccess(DangerRectificationBean rectificationBean);
        void onUploadSuccess();
        void onUploadFailure(String msg);
    }

    interface Presenter {
        void getDangerRectification(String riskId);
        void addPhotoPath(String relativePath);
        void removePhotoPath(int index);
        void uploadDangerModResult(String riskId, String modResult);
    }

    interface Model {
        Call<ResponseBody> getDangerRectification(Map<String, Object> map);
        Call<ResponseBody> uploadDangerMod(Map<String,RequestBody> uploadMap, List<MultipartBody.Part> uploadList);
    }
}
