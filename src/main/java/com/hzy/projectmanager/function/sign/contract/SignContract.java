package com.hzy.projectmanager.function.sign.contract;

import com.hzy.modulebase.bean.sign.SignBean;
import com.hzy.modulebase.mvp.BaseMvpView;

/**
 * Callbacks the sign screen receives from SignPresenter; one request may end in onFailure plus
 * hideLoading instead.
 */
public interface SignContract {

    interface View extends BaseMvpView {

        void onSuccess(SignBean bean);

        void onSaveResult(boolean isSignSuccess, String path);

        void onDelFinish(boolean isSuccess);

        void returnUrl(String url);
    }
}
