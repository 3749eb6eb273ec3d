/*
 * MVP interfaces for the electric meter home screen; Model and Presenter declare nothing, and View
 * has only a success callback.
 */
package com.hzy.projectmanager.function.electricmeter.contract;

import com.hzy.projectmanager.function.electricmeter.bean.ElectricMeterHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface ElectricMeterHomeContract {
    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(ElectricMeterHomeBean bean);
    }

    interface Presenter {

    }
}
