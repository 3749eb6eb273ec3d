/*
 * Splits the information-platform login into three parts: a model that returns an unsent Retrofit
 * call for a JSON body, a presenter that takes phone and password, and a view that is told of
 * success.
 */
package com.hzy.projectmanager.function.login.contract;

import com.hzy.modulebase.bean.login.TenantType;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 登录资讯平台
 */
public interface LoginContract {

    interface View extends BaseMvpView {
        /**
         * 登录成功，tokenId已保存为"information_tokenId"
         */
        void onSuccess(boolean isNeedUpdate);

        /**
         * 账号属于多个机构时选择机构，需要的页面重写
         */
        default void showTenantType(String serverAddress, String tenantCode, List<TenantType> tenantTypes, boolean isEntrance) {
        }
    }

    interface Model {
        /**
         * Returns the Call without running it; the caller decides whether to enqueue or execute
         * it.
         */
        Call<ResponseBody> loginInformationRequest(RequestBody json);
    }

    interface Presenter {
        void loginInformation(String phone, String password);
    }
}
