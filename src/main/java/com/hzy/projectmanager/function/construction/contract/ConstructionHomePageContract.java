/*
 * MVP contract for the construction home page, where the view receives one home-page bean on
 * success and the model and presenter declare no methods.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.ConstructionHomePageBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface ConstructionHomePageContract {
    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(ConstructionHomePageBean bean);
    }

    interface Presenter {

    }
}
