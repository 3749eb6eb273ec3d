/*
 * Declares a view with a single success callback, plus empty Presenter and Model interfaces that
 * add no operations.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.rewardpunishment.bean.FuyiRequestBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface FuyiRequestContract {
    interface View extends BaseMvpView {
        void onSuccess(FuyiRequestBean fuyiRequestBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
