/*
 * Declares a view that receives one project analysis bean; the model and presenter declare no
 * methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.ProjectAnalyBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface ProjectAnalyContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(ProjectAnalyBean projectAnalyBean);

    }

    interface Presenter {

    }

}
