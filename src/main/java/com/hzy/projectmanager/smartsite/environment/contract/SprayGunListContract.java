/*
 * Only the view declares a method, which receives a SprayGunListBean on success; the model and
 * presenter interfaces are empty.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.SprayGunListBean;

public interface SprayGunListContract {
    interface View extends BaseMvpView {
        void onSuccess(SprayGunListBean bean);
    }

    interface Model {

    }

    interface Presenter {

    }
}
