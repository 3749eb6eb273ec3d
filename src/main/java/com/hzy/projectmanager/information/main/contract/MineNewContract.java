/*
 * MVP contract for the 我的 screen. The presenter sets the user icon from a path, loads user info
 * and exits. The view gets a callback for each outcome. The model returns Retrofit calls with the
 * same parameters as MineService.
 */
package com.hzy.projectmanager.information.main.contract;

import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.main.MineNewBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的
 */
public interface MineNewContract {
    interface View extends BaseMvpView {
        void onSuccess(MineNewBean bean);

        void uploadIconSucceed(String avatarUrl);

        void uploadIconFailure();

        void getOauthInfoBeanSuccess(OauthInfoBean oauthInfoBean);

        /**
         * Reports both outcomes through one callback with a success flag and message.
         */
        void onExitFinish(boolean success, String message);

    }

    interface Presenter {
        void setUserIcon(String path);

        void getUserInfoFromDb();

        void onExit();
    }

    interface Model {
        Call<ResponseBody> uploadUserIconRequest(Map<String, RequestBody> params, MultipartBody.Part file);

        Call<ResponseBody> onExit(Map<String, Object> params);

    }
}
