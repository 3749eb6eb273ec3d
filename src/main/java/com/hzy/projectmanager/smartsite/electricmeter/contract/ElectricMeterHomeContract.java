/*
 * Declares the MVP contract for the electric meter home screen: a view that takes one home bean,
 * with presenter and model roles left empty.
 */
package com.hzy.projectmanager.smartsite.electricmeter.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricMeterHomeBean;

public interface ElectricMeterHomeContract {

    interface View extends BaseMvpView {
        void onSuccess(ElectricMeterHomeBean bean);

    }

    interface Presenter {

    }

    interface Model {

    }

}
