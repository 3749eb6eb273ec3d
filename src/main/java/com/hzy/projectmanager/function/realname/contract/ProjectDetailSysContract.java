/*
 * Declares a view that receives one project detail bean on success; the model and presenter
 * declare no methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.ProjectDetailSysBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface ProjectDetailSysContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(ProjectDetailSysBean projectDetailSysBean);

    }

    interface Presenter {

    }

}
