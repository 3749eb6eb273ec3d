/*
 * Declares the MVP roles for the spray-gun list. The view's only callback takes a single
 * SprayGunListBean, and the model and presenter declare nothing.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.smartsite.environment.bean.SprayGunListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface SprayGunListContract {

    interface Model {
    }


    interface View extends BaseMvpView {

        void onSuccess(SprayGunListBean entity);


    }


    interface Presenter {
    }


}
