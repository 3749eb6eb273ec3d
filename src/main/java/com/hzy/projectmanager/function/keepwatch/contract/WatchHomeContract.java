/*
 * Declares only a view callback that takes a WatchHomeBean; the Presenter and Model interfaces
 * declare no methods.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import com.hzy.projectmanager.function.keepwatch.bean.WatchHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface WatchHomeContract {

    interface View extends BaseMvpView {

        void onSuccess(WatchHomeBean object);
    }

    interface Presenter {
    }

    interface Model {
    }
}
