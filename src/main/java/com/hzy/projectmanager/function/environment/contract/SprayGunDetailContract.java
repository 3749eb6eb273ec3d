/*
 * Declares the MVP roles for the spray-gun detail screen. Only the view has a member, a success
 * callback taking the detail bean, and the model and presenter declare nothing.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.function.environment.bean.SprayGunDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface SprayGunDetailContract {

    interface Model {
    }


    interface View extends BaseMvpView {

        void onSuccess(SprayGunDetailBean entity);


    }


    interface Presenter {
    }


}
