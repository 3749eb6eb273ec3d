/*
 * MVP contract for locally stored shots awaiting upload. The presenter reads them from the
 * database and commits one, and the model wraps the upload as a Retrofit call built from a
 * parameter map.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InstaShotHistoryContract {
    interface View extends BaseMvpView {
        void uploadSucceed();

        void uploadFailure(String msg);

        void onSuccess(List<InstaShotBean> data);

    }

    interface Presenter {
        void commit(InstaShotBean data);
        void getDataFromDb();
    }

    interface Model {
        Call<ResponseBody> instaShotUploadRequest(Map<String, Object> paramsMap);
    }

}
