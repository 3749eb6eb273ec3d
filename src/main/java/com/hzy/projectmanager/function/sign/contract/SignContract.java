/*
 * Declares the view callbacks and Retrofit call shapes for the signature feature: the view
 * receives the loaded signature record, the upload-and-save outcome with its image path, or the
 * delete outcome.
 */
package com.hzy.projectmanager.function.sign.contract;

import com.hzy.modulebase.bean.sign.SignBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SignContract {

    interface View extends BaseMvpView {

        void onSuccess(SignBean bean);

        void onSaveResult(boolean isSignSuccess, String path);

        void onDelFinish(boolean isSuccess);

        /**
         * Used instead of onSaveResult when only the uploaded image URL is wanted and no record is
         * submitted.
         */
        void returnUrl(String url);
    }

    interface Model {
        Call<ResponseBody> getSign(Map<String, Object> map);

        Call<ResponseBody> doUploadSign(Map<String, RequestBody> map, MultipartBody.Part file);

        Call<ResponseBody> doDel(Map<String, Object> map);
    }
}
