/*
 * Single-file upload contract: the presenter's savePic takes a content string. The model sends
 * multipart form fields plus one file part. The view receives the result as a string.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EnclosureContract {
    interface Model {
        Call<ResponseBody> savePic(Map<String, RequestBody> map, MultipartBody.Part file);
    }

    interface View extends BaseMvpView {
        void onSuccess(String result);
    }

    interface Presenter {
        void savePic(String content);
    }
}
