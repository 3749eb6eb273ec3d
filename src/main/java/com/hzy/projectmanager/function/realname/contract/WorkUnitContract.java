/*
 * Declares the MVP pieces for a work-unit screen; only the view declares a method, receiving the
 * loaded WorkUnitBean.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.WorkUnitBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface WorkUnitContract {

    interface View extends BaseMvpView {

        void onSuccess(WorkUnitBean workUnitBean);
    }

    interface Presenter {

    }

    interface Model {

    }

}
