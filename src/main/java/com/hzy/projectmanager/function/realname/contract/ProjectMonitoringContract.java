/*
 * Declares a view that receives one project monitoring bean on success; the model and presenter
 * declare no methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.ProjectMonitoringBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface ProjectMonitoringContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(ProjectMonitoringBean projectMonitoringBean);

    }

    interface Presenter {

    }

}
