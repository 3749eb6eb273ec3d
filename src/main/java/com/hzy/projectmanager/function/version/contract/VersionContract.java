/*
 * MVP contract for the app version check: the presenter exposes checkVersion, the model builds a
 * parameterless HTTP call, and the view receives a VersionBean through onSuccess.
 */
package com.hzy.projectmanager.function.version.contract;

import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VersionContract {

    interface View extends BaseMvpView {
        void onSuccess(VersionBean versionBean);
    }

    interface Model {
        Call<ResponseBody> versionCheckRequest();
    }

    interface Presenter {
        void checkVersion();
    }
}
