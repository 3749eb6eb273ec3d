/*
 * Declares the MVP roles for stored records. getDataFromDb delivers a list of beans to
 * View.onSuccess, and commit sends one bean, with the View hearing uploadSucceed or uploadFailure.
 * It uses the modulebase InstaShotBean.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InstaShotHistoryContract {
    interface View extends BaseMvpView {
        void onSuccess(List<InstaShotBean> instaShotBeans);

        void uploadSucceed();

        void uploadFailure(String msg);
    }

    interface Presenter {
        void getDataFromDb();

        void commit(InstaShotBean bean);
    }

    interface Model {
        Call<ResponseBody> instaShotUploadRequest(Map<String, Object> paramsMap);
    }
}
