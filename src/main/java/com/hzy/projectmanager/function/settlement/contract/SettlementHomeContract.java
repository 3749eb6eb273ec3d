/*
 * Settlement home screen contract: only the View declares a method, which receives one
 * SettlementHomeBean, and Model and Presenter are empty.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.SettlementHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface SettlementHomeContract {

    interface View extends BaseMvpView {
        void onSuccess(SettlementHomeBean data);
    }

    interface Model {

    }

    interface Presenter {

    }
}
