/*
 * Declares the MVP roles for the profile screen. The Presenter loads the user from the local
 * database, uploads an icon path and runs exit with or without cleaning. The Model builds the
 * Retrofit calls for icon upload and exit. The View receives each outcome as a success or failure
 * callback.
 */
package com.hzy.projectmanager.function.mine.contract;

import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.mine.bean.MineBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MineContract {

    interface View extends BaseMvpView {
        void getUserBeanSuccess(UserBean bean);

        void getUserBeanFailure();

        void onSuccess(MineBean result);

        void uploadIconSucceed(String iconUrl);

        void uploadIconFailure(String error);

        void onExitSuccess(boolean isClean);

        void onExitFail(String error);
    }

    interface Presenter {
        void getUserInfoFromDb();

        void setUserIcon(String iconPath);

        void onExit(boolean isClean);
    }

    interface Model {
        /**
         * A multipart upload made of named text parts in the map plus one file part.
         */
        Call<ResponseBody> uploadUserIconRequest(Map<String, RequestBody> params, MultipartBody.Part operatorContentPart);

        Call<ResponseBody> onExit(Map<String, Object> params);
    }
}
