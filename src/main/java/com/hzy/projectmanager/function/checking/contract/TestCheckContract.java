/*
 * Contract whose View only receives a TestCheckBean through onSuccess; Model and Presenter declare
 * no methods.
 */
package com.hzy.projectmanager.function.checking.contract;

import com.hzy.modulebase.bean.checking.TestCheckBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface TestCheckContract {
    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(TestCheckBean bean);
    }

    interface Presenter {

    }
}
