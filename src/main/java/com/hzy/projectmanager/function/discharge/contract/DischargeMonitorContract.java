/*
 * MVP contract with no methods: the view only inherits BaseMvpView, and the model and presenter
 * declare nothing.
 */
package com.hzy.projectmanager.function.discharge.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;

public interface DischargeMonitorContract {

    interface View extends BaseMvpView {

    }

    interface Model {

    }

    interface Presenter {


    }
}
