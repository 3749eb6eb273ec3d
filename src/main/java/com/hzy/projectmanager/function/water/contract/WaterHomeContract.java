/*
 * Declares the water home roles. Only the view has a method, which takes a WaterHomeBean; the
 * model and presenter declare none.
 */
package com.hzy.projectmanager.function.water.contract;

import com.hzy.projectmanager.function.water.bean.WaterHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface WaterHomeContract {

    interface View extends BaseMvpView {
        void onSuccess(WaterHomeBean body);
    }

    interface Model {
    }

    interface Presenter {
    }

}
