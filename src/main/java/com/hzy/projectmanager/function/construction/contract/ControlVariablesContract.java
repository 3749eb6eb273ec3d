/*
 * MVP contract for the control-variables screen, where only the view declares anything: a success
 * callback carrying one ControlVariablesBean.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.ControlVariablesBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface ControlVariablesContract {
    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(ControlVariablesBean bean);
    }

    interface Presenter {

    }
}
