/*
 * Declares a view with one success callback taking RPManagerBean; the Presenter and Model
 * interfaces declare nothing.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.rewardpunishment.bean.RPManagerBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface RPManagerContract {
    interface View extends BaseMvpView {
        void onSuccess(RPManagerBean data);

    }

    interface Presenter {

    }

    interface Model {

    }
}
