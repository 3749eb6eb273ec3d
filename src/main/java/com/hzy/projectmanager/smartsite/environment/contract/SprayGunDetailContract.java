/*
 * Only the view side has a method, which receives a SprayGunDetailBean on success; the model and
 * presenter interfaces are empty.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.SprayGunDetailBean;

public interface SprayGunDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(SprayGunDetailBean bean);
    }

    interface Model {

    }

    interface Presenter {

    }
}
