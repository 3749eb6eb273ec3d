/*
 * Groups the View, Model and Presenter interfaces for one MVP screen, where only View declares a
 * method, which delivers a BaseCommonVideoBean.
 */
package com.hzy.projectmanager.function.plan.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.plan.bean.BaseCommonVideoBean;

public interface BaseCommonVideoContract {

    interface View extends BaseMvpView {
        void onSuccess(BaseCommonVideoBean bean);
    }


    interface Model {
    }


    interface Presenter {
    }
}
