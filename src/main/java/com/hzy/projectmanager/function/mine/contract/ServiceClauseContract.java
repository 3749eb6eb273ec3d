/*
 * Groups the MVP interfaces for the service clause screen; only View declares a method, onSuccess,
 * which takes a ServiceClauseBean.
 */
package com.hzy.projectmanager.function.mine.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.mine.bean.ServiceClauseBean;

public interface ServiceClauseContract {
    interface View extends BaseMvpView {
        void onSuccess(ServiceClauseBean data);
    }

    interface Model {
    }

    interface Presenter {
    }
}
